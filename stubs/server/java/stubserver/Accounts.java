// Stand-in backend for the app (no real server can be reached): accounts, SMS codes, passwords, tokens, user info,
// the avatar, nickname and signature.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts (jobs A1-A9): checking a phone number, logging in with a password, SMS codes (generated, kept, and printed
 * to the server's log, as no SMS can be sent), setting and resetting the password, logging out, and user info.
 * Paths are the app's ApiUrls values under the ApiService paths that carry them. A login token is issued on login and
 * on a verified code; other areas find the current user with {@link #requireUser}.
 */
public final class Accounts implements Area {

    /** The state the app treats as "log in again" (SettingUpdateActivity). */
    public static final int STATE_NOT_LOGGED_IN = 9;

    /** A user as seeded and kept; field names are the seed file's keys. */
    public static final class User {
        public int id;
        public String login_name;
        public String password;
        public String nickname;
        public String anonymou_name;
        public String picture;
        public String signature;
        /**
         * True for an account made without a chat (IM) user: until the app has it created (Chat, N8), the profile
         * request answers "没有该环信用户".
         */
        public boolean no_chat_user;
    }

    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Friend remarks: owner user id -> (friend user id -> remark). */
    private final Map<Integer, Map<Integer, String>> remarks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        List<User> seeded = server.seed("users", new TypeToken<List<User>>() { }.getType());
        if (seeded != null) {
            for (User user : seeded) {
                usersByPhone.put(user.login_name, user);
                nextId = Math.max(nextId, user.id + 1);
            }
        }
        server.post("/check_user", this::checkUser);
        server.post("/login_by_password", this::loginByPassword);
        server.post("/send_code", request -> sendCode(request, false));
        server.post("/verify_code", request -> verifyCode(request, false));
        server.post("/send_verification_code", request -> sendCode(request, true));
        server.post("/verify_verification_code", request -> verifyCode(request, true));
        server.post("/app_user/ass/user/set_password", this::setPassword);
        server.post("/app_user/ass/logout", this::logout);
        server.post("/app_user/ass/user_info", this::userInfo);
        server.post("/app_user/ass/upload_avatar", this::uploadAvatar);
        server.post("/app_user/ass/edit_user_message", this::editUserMessage);
    }

    // ---- for other areas ----

    /** The user the request's token belongs to; a state-9 failure when there is no valid token. */
    public User requireUser(Server.Request request) {
        Integer id = request.token() == null ? null : tokens.get(request.token());
        User user = id == null ? null : userById(id);
        if (user == null) {
            throw Server.fail(STATE_NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return user;
    }

    public User userById(int id) {
        for (User user : usersByPhone.values()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    /** The SMS code last sent to the phone and not used yet (printed to the log), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public List<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    /** The remark {@code owner} has given {@code friend}, or null. */
    public String remark(User owner, User friend) {
        Map<Integer, String> own = remarks.get(owner.id);
        return own == null ? null : own.get(friend.id);
    }

    public void setRemark(User owner, User friend, String remark) {
        remarks.computeIfAbsent(owner.id, k -> new HashMap<>()).put(friend.id, remark);
    }

    /** The user's name as shown: the nickname, else the anonymous name. */
    public static String displayName(User user) {
        return user.nickname == null || user.nickname.isEmpty() ? user.anonymou_name : user.nickname;
    }

    /** The user's profile in the shape of the app's MyUserBean data. */
    public Map<String, Object> profile(User user, User viewer) {
        return Server.map("id", String.valueOf(user.id),
                "name", user.login_name,
                "nickname", user.nickname,
                "anonymou_name", user.anonymou_name,
                "picture", user.picture,
                "signature", user.signature,
                "describe", viewer == null ? null : remark(viewer, user));
    }

    // ---- handlers ----

    /** {login_name}: is_password 1 when the account exists and has a password. */
    private Object checkUser(Server.Request request) {
        String phone = requirePhone(request);
        User user = usersByPhone.get(phone);
        if (user != null && user.password != null) {
            return Server.ok(Server.map("is_password", 1));
        }
        return Server.ok(user == null ? "该手机号尚未注册，请先验证手机号" : "该账号尚未设置密码，请先验证手机号",
                Server.map("is_password", 0));
    }

    /** {login_name, login_password}: a new token and the user's information. */
    private Object loginByPassword(Server.Request request) {
        String phone = requirePhone(request);
        User user = usersByPhone.get(phone);
        if (user == null) {
            throw Server.fail("用户不存在");
        }
        if (user.password == null) {
            throw Server.fail("该账号尚未设置密码，请使用验证码登录");
        }
        if (!user.password.equals(request.text("login_password"))) {
            throw Server.fail("密码错误");
        }
        return Server.ok("登录成功", Server.map("app_token", newToken(user),
                "user_information", Server.map("id", user.id,
                        "login_name", user.login_name,
                        "nickname", user.nickname,
                        "anonymou_name", user.anonymou_name,
                        "photo_url", user.picture)));
    }

    /**
     * {login_name}: generates a 4-digit code (the app's code box takes 4 digits), keeps it for the phone and prints
     * it to the log. With {@code existingOnly} (changing the password) the account must exist.
     */
    private Object sendCode(Server.Request request, boolean existingOnly) {
        String phone = requirePhone(request);
        if (existingOnly && !usersByPhone.containsKey(phone)) {
            throw Server.fail("用户不存在");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return Server.done("验证码已发送");
    }

    /**
     * {login_name, verify_code}: a right code is used up; the account is created when it does not exist yet
     * (registration), and a token is issued so that the password can be set next.
     */
    private Object verifyCode(Server.Request request, boolean existingOnly) {
        String phone = requirePhone(request);
        String code = smsCodes.get(phone);
        if (code == null) {
            throw Server.fail("请先获取验证码");
        }
        if (!code.equals(request.text("verify_code"))) {
            throw Server.fail("验证码错误");
        }
        User user = usersByPhone.get(phone);
        if (user == null && existingOnly) {
            throw Server.fail("用户不存在");
        }
        smsCodes.remove(phone);
        if (user == null) {
            user = new User();
            user.id = nextId++;
            user.login_name = phone;
            user.anonymou_name = "考伴" + (10000 + user.id);
            usersByPhone.put(phone, user);
        }
        return Server.ok("验证成功", Server.map("app_token", newToken(user),
                "user_information", Server.map("id", user.id,
                        "login_name", user.login_name,
                        "name", user.login_name)));
    }

    /**
     * {new_password[, old_password]} for the token's user. The token comes from a verified code or a login; the app
     * sends old_password equal to new_password, so it is not checked.
     */
    private Object setPassword(Server.Request request) {
        User user = requireUser(request);
        String password = request.text("new_password");
        if (password.isEmpty()) {
            throw Server.fail("请输入密码");
        }
        user.password = password;
        return Server.ok("密码设置成功", Server.map("anonymou_name_", user.anonymou_name));
    }

    /** Ends the token's session. */
    private Object logout(Server.Request request) {
        requireUser(request);
        tokens.remove(request.token());
        return Server.done("退出成功");
    }

    /** {name}: the profile of the user whose login name is {@code name}, with the caller's remark for them. */
    private Object userInfo(Server.Request request) {
        User viewer = requireUser(request);
        User user = usersByPhone.get(request.text("name"));
        if (user == null) {
            throw Server.fail("用户不存在");
        }
        if (user.no_chat_user && !server.area(Chat.class).hasChatUser(user.id)) {
            throw Server.fail("没有该环信用户");
        }
        return Server.ok(profile(user, viewer));
    }

    /** Multipart "file": kept, served by GET, and made the token's user's picture. */
    private Object uploadAvatar(Server.Request request) {
        User user = requireUser(request);
        for (Server.Upload upload : request.uploads()) {
            if ("file".equals(upload.name)) {
                if (upload.bytes.length == 0) {
                    throw Server.fail("图片为空");
                }
                user.picture = server.storeFile(upload.filename, upload.bytes);
                return Server.done("头像修改成功");
            }
        }
        throw Server.fail("请选择图片");
    }

    /** {nickname} or {signature} (the app's UserInfoParam) for the token's user: at most 8 and 16 characters. */
    private Object editUserMessage(Server.Request request) {
        User user = requireUser(request);
        if (request.has("nickname")) {
            String nickname = request.text("nickname");
            if (nickname.isEmpty() || nickname.length() > 8) {
                throw Server.fail("昵称为1-8个字");
            }
            user.nickname = nickname;
        }
        if (request.has("signature")) {
            String signature = request.text("signature");
            if (signature.length() > 16) {
                throw Server.fail("个性签名最多16个字");
            }
            user.signature = signature;
        }
        return Server.done("修改成功");
    }

    // ---- helpers ----

    private static String requirePhone(Server.Request request) {
        String phone = request.text("login_name");
        if (phone.isEmpty()) {
            throw Server.fail("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw Server.fail("请输入正确的手机号");
        }
        return phone;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }
}
