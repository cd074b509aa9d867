/*
 * String constants only; each value is the final path segment appended to the base path named in
 * the comment above its group.
 */
package com.solnovik.jiuye.activity;

/**
 * 接口的 {action} 路径段，以及下载安装包的文件名
 */
public class ApiUrls {

    // 账号：/{action}
    public static final String CHECK_USER = "check_user";
    /**
     * Sign-in with phone number and password.
     */
    public static final String LOGIN_BY_PASSWORD = "login_by_password";
    public static final String SEND_CODE_URL = "send_code";
    public static final String VERIFY_CODE_URL = "verify_code";
    public static final String SEND_VERIFICATION_CODE = "send_verification_code";
    /**
     * Holds "verify_verification_code", whereas VERIFY_CODE_URL holds "verify_code"; the two
     * select different actions.
     */
    public static final String VERIFY_CODE = "verify_verification_code";

    // 账号：/app_user/ass/user/{action}
    public static final String SET_PASSWORD = "set_password";

    // 用户：/app_user/ass/{action}
    public static final String LOGOUT = "logout";
    /**
     * User profile actions under the signed-in user's path.
     */
    public static final String USER_INFO = "user_info";
    public static final String UPLOAD_AVATAR = "upload_avatar";
    /**
     * Asks the server to create the user's chat account.
     */
    public static final String CREATE_CHAT_USER = "create_chat_user";
    public static final String SEARCH_USER = "search_user";

    // 朋友圈：/app_user/ass/{action}
    public static final String FRIEND_CIRCLE_LIST = "friend_circle_list";
    /**
     * MOMENT_LIKE and LIKE_MOMENT are different strings, as are MOMENT_DELETE and DELETE_MOMENT,
     * so each selects its own action.
     */
    public static final String MOMENT_LIST = "moment_list";
    public static final String MOMENT_LIKE = "moment_like";
    public static final String LIKE_MOMENT = "like_moment";
    public static final String MOMENT_DELETE = "moment_delete";
    public static final String DELETE_MOMENT = "delete_moment";
    public static final String ADD_COMMENT = "add_comment";
    /**
     * Posts a new moment.
     */
    public static final String PUBLISH_DYNAMIC = "publish_dynamic";

    // 每日一练的评论
    public static final String LIKE_COMMENT = "like_comment";
    /**
     * Delete action for comments on the daily exercise.
     */
    public static final String DELETE_COMMENT = "delete_comment";

    // 好友与面对面建群：/app_user/ass/user/{action}
    public static final String UPDATE_FRIEND_REMARK = "update_friend_remark";
    /**
     * ROOM_EXIST and CHECK_ROOM_EXIST hold different action names.
     */
    public static final String ROOM_EXIST = "room_exist";
    public static final String ROOM_INFO = "room_info";
    public static final String CHECK_ROOM_EXIST = "check_room_exist";
    public static final String SEARCH_ROOM = "search_room";

    // 首页横幅：/ass/{action}、/training/{action}
    public static final String BANNER_DETAIL = "banner_detail";
    /**
     * Banner notices; BANNER_DETAIL above fetches one banner's details.
     */
    public static final String BANNER_NOTICES = "banner_notices";

    // 就业方法课
    public static final String PREPARE_COURSE = "prepare_course";

    // 安装包文件名
    public static final String APK_FILE_NAME = "jiuye.apk";

    // 密码输入框可输入的字符：字母与数字
    public static final char[] c3 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
}
