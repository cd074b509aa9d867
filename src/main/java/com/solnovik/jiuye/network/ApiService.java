/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with one abstract method per call and
 * each reply converted into the bean type named in its signature. Every method but one is a POST
 * whose body the caller builds beforehand, either as a raw RequestBody or as a parameter object
 * serialised by the configured converter. Each method returns an RxJava Observable, so no request
 * goes out until it is subscribed. Failures such as non-2xx statuses arrive through onError, where
 * ErrorHandler can turn them into coded messages. Many methods take an action string that fills
 * one path segment, so one declaration serves several server operations, and some paths are
 * declared more than once with different response types.
 */
package com.solnovik.jiuye.network;

import com.solnovik.jiuye.base.BaseBean;
import com.solnovik.jiuye.base.BasePageBean;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;
import com.solnovik.jiuye.bean.answersheet.AnswerSheetBean;
import com.solnovik.jiuye.bean.ashore.AshoreCourseBean;
import com.solnovik.jiuye.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.jiuye.bean.ashore.BeforeUpgradeBean;
import com.solnovik.jiuye.bean.ashore.CommentsBean;
import com.solnovik.jiuye.bean.ashore.ExercisesBean;
import com.solnovik.jiuye.bean.ashore.PairPracticeBean;
import com.solnovik.jiuye.bean.ashore.RecordBean;
import com.solnovik.jiuye.bean.ashore.ScheduleBean;
import com.solnovik.jiuye.bean.ashore.SuitePairPracticeBean;
import com.solnovik.jiuye.bean.ashore.TemplateBean;
import com.solnovik.jiuye.bean.banner.BannerDetailBean;
import com.solnovik.jiuye.bean.banner.BannerTongzhi;
import com.solnovik.jiuye.bean.course.CourseBean;
import com.solnovik.jiuye.bean.course.CourseMainUpdateBean;
import com.solnovik.jiuye.bean.course.InterviewCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.bean.course.LiveCourseUserBean;
import com.solnovik.jiuye.bean.course.MyUpdateCourseBean;
import com.solnovik.jiuye.bean.course.OpenCourseBean;
import com.solnovik.jiuye.bean.course.SignUp;
import com.solnovik.jiuye.bean.daythink.JinLianDetailBean;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.bean.explain.CollectInterviewBean;
import com.solnovik.jiuye.bean.explain.CourseInterviewBean;
import com.solnovik.jiuye.bean.explain.ExplainInterviewBean;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.bean.friend.IsMember;
import com.solnovik.jiuye.bean.friend.MyUserBean;
import com.solnovik.jiuye.bean.friend.OfficialGroupBean;
import com.solnovik.jiuye.bean.friend.RoomBean;
import com.solnovik.jiuye.bean.friend.RoomExist;
import com.solnovik.jiuye.bean.index.IndexBean;
import com.solnovik.jiuye.bean.job.JobCityBean;
import com.solnovik.jiuye.bean.job.JobClassBean;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.bean.job.JobTopBean;
import com.solnovik.jiuye.bean.login.CheckUser;
import com.solnovik.jiuye.bean.login.LoginBean;
import com.solnovik.jiuye.bean.login.RemarkBean;
import com.solnovik.jiuye.bean.login.SetPwdBean;
import com.solnovik.jiuye.bean.login.VerificationCode;
import com.solnovik.jiuye.bean.login.VerifyResult;
import com.solnovik.jiuye.bean.mall.CourseDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingDetailBean;
import com.solnovik.jiuye.bean.mall.ShoppingSortBean;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;
import com.solnovik.jiuye.bean.mydownload.MyDownloadBean;
import com.solnovik.jiuye.bean.postparam.FindCommentParam;
import com.solnovik.jiuye.bean.postparam.PageParam;
import com.solnovik.jiuye.bean.postparam.ReportParam;
import com.solnovik.jiuye.bean.postparam.UserInfoParam;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.bean.update.UpdateBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Holds only the scheme, host and port. Every path below starts with '/', so Retrofit resolves
     * it from the host root, and any path segment added to a base URL built from this would be
     * dropped.
     */
    public static final String baseUrl = "http://203.0.113.1:9000";
    /**
     * A raw RequestBody is sent untouched, so the caller must serialise the parameters and set the
     * media type itself.
     */
    @POST("/job/find_top_post_list")
    Observable<JobTopBean> findTopPostList(@Body RequestBody params);

    @POST("/job/find_post_all_node")
    Observable<JobClassBean> findPostAllNode(@Body RequestBody params);

    @POST("/job/find_area")
    Observable<JobCityBean> findArea(@Body RequestBody params);

    /**
     * Uses the same path and response bean as findJobMessages below, so either method issues an
     * identical request.
     */
    @POST("/job/find_msg_list")
    Observable<JobDetailBean> findMessageList(@Body RequestBody params);

    /**
     * Twin of findMessageList, differing only in the parameter name.
     */
    @POST("/job/find_msg_list")
    Observable<JobDetailBean> findJobMessages(@Body RequestBody body);

    @POST(" /app_user/job/is_collect_msg")
    Observable<BaseResult> isMessageCollected(@Body RequestBody params);

    /**
     * Favourites come back as JobDetailBean, so they are parsed with the same shape as the job
     * message list.
     */
    @POST("/app_user/center/find_collect_list")
    Observable<JobDetailBean> findCollectList(@Body RequestBody params);

    @POST("/course/find_course_open_list")
    Observable<CourseBean> getCourse(@Body RequestBody params);


    @POST("/2/course/find_page_info")
    Observable<CourseMainUpdateBean> getCourseMainUpdate(@Body RequestBody params);


    @POST("/app_user/course/insert_enroll")
    Observable<BaseResult> insertEnroll(@Body RequestBody params);

    @POST("/app_user/course/find_enroll")
    Observable<SignUp> findEnroll(@Body RequestBody params);

    /**
     * Shares its path with findSingleClass, which sends a typed PageParam and parses a paged
     * envelope instead of MyUpdateCourseBean.
     */
    @POST("/app_user/course/find_enroll_course_open_list")
    Observable<MyUpdateCourseBean> getMyUpdateCourse(@Body RequestBody params);

    @POST("/app_user/course/find_course_content_list")
    Observable<LiveCourseBean> getLiveCourse(@Body RequestBody params);

    @POST("/app_user/2/cc_live/find_live_user")
    Observable<LiveCourseUserBean> getLiveCourseUser(@Body RequestBody params);


    @POST("/app_user/interview/insert_node_record")
    Observable<RecordBean> insertInterviewNodeRecord(@Body RequestBody params);

    @POST("/app_user/interview/find_course_node_list")
    Observable<ScheduleBean> findCourseNodeList(@Body RequestBody params);

    @POST("/interview/find_associated")
    Observable<AshoreCourseDetailBean> findInterviewAssociated(@Body RequestBody params);

    /**
     * Three methods post to this path with different bean types. The same reply is parsed into
     * whichever shape the caller picks, so the chosen bean must match what the server returns for
     * the parameters sent.
     */
    @POST("/app_user/interview/find_node_topic_list")
    Observable<SuitePairPracticeBean> findSuitePairPractice(@Body RequestBody params);

    /**
     * Same path as findSuitePairPractice, parsed as TemplateBean.
     */
    @POST("/app_user/interview/find_node_topic_list")
    Observable<TemplateBean> findTemplateTopics(@Body RequestBody params);

    /**
     * Same path again, parsed as PairPracticeBean.
     */
    @POST("/app_user/interview/find_node_topic_list")
    Observable<PairPracticeBean> findPairPractice(@Body RequestBody params);

    /**
     * Same path as findCommentsPage, which sends a typed FindCommentParam and parses a paged
     * CommentDictBean list instead.
     */
    @POST("/app_user/ass/find_comment")
    Observable<CommentsBean> findComments(@Body RequestBody params);

    @POST("/2/training/find_page_info")
    Observable<IndexBean> findTrainingPageInfo(@Body RequestBody params);

    @POST("/app_user/ass/find_hx_group")
    Observable<OfficialGroupBean> findOfficialGroup(@Body RequestBody params);

    @POST("/app_user/course/find_course_content")
    Observable<ShoppingDetailBean> queryShoppingDetail(@Body RequestBody params);

    @POST("/app_user/2/interview/find_interview_category_list")
    Observable<PatternCategoryBean> getPatternCategories(@Body RequestBody params);

    @POST("/app_user/interview/find_digest_topic")
        Observable<ExplainInterviewBean> findDigestTopic(@Body RequestBody params);

    @POST("/app_user/interview/find_digest_topic_list")
        Observable<AnswerSheetBean> findDigestTopicList(@Body RequestBody params);

    @POST("/app_user/interview/collect_digest_topic")
        Observable<CollectInterviewBean> collectDigestTopic(@Body RequestBody params);

    @POST("/app_user/2/interview_class/show_interview_class")
        Observable<CourseInterviewBean> findPlayCourseList(@Body RequestBody params);

    @POST("/app_user/2/interview_class/show_interview_up_class")
    Observable<BeforeUpgradeBean> showInterviewUpClass(@Body RequestBody params);

    @POST("/app_user/2/interview/show_interview")
        Observable<InterviewCourseBean> showInterview(@Body RequestBody params);

    @POST("/app_user/2/interview_class/find_interview_course_topic_list")
        Observable<ExercisesBean> getExercises(@Body RequestBody params);

    @POST("/app_user/ability/find_train_list")
        Observable<JinLianList> findTrainList(@Body RequestBody params);

    /**
     * {action} fills exactly one path segment and is URL-encoded by default, so a '/' in the value
     * becomes %2F rather than adding a level. For example, the action "find_train" resolves to the
     * same URL as findTrain1 but parses into JinLianDetailBean.
     */
    @POST("/app_user/ability/{action}")
        Observable<JinLianDetailBean> findTrain(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ability/find_train")
        Observable<JinLianUpdateDetailBean> findTrain1(@Body RequestBody params);

    /**
     * Here the whole path is the encoded action, so "a/b" is sent as /a%2Fb, not as two segments.
     * login, requestVerificationCode, checkUser and verifyCode all use this root form and differ
     * only in the bean the reply is parsed into.
     */
    @POST("/{action}")
    Observable<LoginBean> login(@Path("action") String action, @Body RequestBody params);

    /**
     * setPassword, postUserDetail, postUserOperation, checkRoomExist and userRoomAction all post
     * to /app_user/ass/user/{action}. The action value picks the server operation, and the method
     * picks how the reply is parsed.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<SetPwdBean> setPassword(@Path("action") String action, @Body RequestBody params);

    @POST("/{action}")
    Observable<VerificationCode> requestVerificationCode(@Path("action") String action, @Body RequestBody params);

    /**
     * userRoomAction has an identical path, body and RoomBean reply.
     */
    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> postUserDetail(@Path("action") String action, @Body RequestBody params);

    @POST("/{action}")
    Observable<CheckUser> checkUser(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/job/insert_skim")
    Observable<BaseResult> insertSkim(@Body RequestBody params);

    @POST("/app_user/job/select_job_problems")
    Observable<JobAnswerListBean> queryAnswerList(@Body RequestBody params);

    @POST("/app_user/job/select_job_problems_detail")
    Observable<JobAnswerDetailBean> queryAnswerDetail(@Body RequestBody params);

    /**
     * findMyUser and findFriendCircles share /app_user/ass/{action} and differ only in the bean
     * the reply is parsed into.
     */
    @POST("/app_user/ass/{action}")
    Observable<MyUserBean> findMyUser(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<FriendCircleBean> findFriendCircles(@Path("action") String action, @Body RequestBody params);

    /**
     * insertPictureComment1 posts to the same path with the same body and reply types.
     */
    @POST("/app_user/ass/insert_picture_comment")
    Observable<BaseResult> addPictureComment(@Body RequestBody params);

    @POST("/{action}")
    Observable<VerifyResult> verifyCode(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/job/add_job_problem_comment")
    Observable<BaseResult> addAnswer(@Body RequestBody params);

    @POST("/app_user/job/job_problem_comment_like")
    Observable<BaseResult> deleteAnswer(@Body RequestBody params);

    @POST("/app_user/job/job_problem_like")
    Observable<BaseResult> praiseAnswer(@Body RequestBody params);

    @POST("/app_user/ass/user/find_friend_describe")
    Observable<RemarkBean> findFriendDescribe(@Body RequestBody params);

    @POST("/app_user/ass/comment_like")
    Observable<BaseResult> likeComment(@Body RequestBody params);

    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> postUserOperation(@Path("action") String action, @Body RequestBody params);

    /**
     * querySortList and postAction share /app_user/course/{action}, so one action value reaches
     * the same URL through either method, with different parsing.
     */
    @POST("/app_user/course/{action}")
    Observable<ShoppingSortBean> querySortList(@Path("action") String action, @Body RequestBody params);

    /**
     * Shares /app_user/ability/{action} with findTrain but parses into the same bean as
     * findTrain1.
     */
    @POST("/app_user/ability/{action}")
    Observable<JinLianUpdateDetailBean> praiseLog(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/user/{action}")
    Observable<RoomExist> checkRoomExist(@Path("action") String action, @Body RequestBody params);

    /**
     * getBannerDetail and checkUpdate post to /ass/{action}, which has no /app_user prefix, so
     * these calls sit outside the user-scoped routes.
     */
    @POST("/ass/{action}")
    Observable<BannerDetailBean> getBannerDetail(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/interview/find_course_list")
    Observable<AshoreCourseBean> findInterviewCourseList(@Body RequestBody params);

    /**
     * getPersonMessageList posts to this same path. Which list comes back is decided by the body
     * the caller sends, and the method only chooses the bean.
     */
    @POST("/app_user/2/notify/find_notify_list")
    Observable<MessageSystemListBean> getSystemMessageList(@Body RequestBody params);

    @POST("/app_user/2/notify/find_notify_list")
    Observable<MessagePersonListBean> getPersonMessageList(@Body RequestBody params);

    @POST("/app_user/2/notify/find_notify_total")
    Observable<MessageCount> getMessageCount(@Body RequestBody params);

    @POST("/app_user/2/notify/insert_notify_record")
    Observable<BaseResult> updateMessageStatus(@Body RequestBody params);

    @POST("/app_user/2/notify/delete_notify_record")
    Observable<BaseResult> deleteMessage(@Body RequestBody params);

    @POST("/app_user/course/find_course_enroll")
    Observable<SignUp> checkCourseSignUp(@Body RequestBody params);

    @POST("/course/find_course_associated")
    Observable<CourseDetailBean> queryCourseDetail(@Body RequestBody params);

    @POST("/app_user/course/insert_course_enroll")
    Observable<BaseResult> insertCourseEnroll(@Body RequestBody params);

    /**
     * The action fills the segment after reference_methods, giving URLs such as
     * /app_user/course/reference_methods/<action>.
     */
    @POST("/app_user/course/reference_methods/{action}")
    Observable<PrepareItemBean> updateCommentCount(@Path("action") String action, @Body RequestBody params);

    @POST("/course/find_method_topic_list")
    Observable<PrepareBean> findMethodTopicList(@Body RequestBody params);

    @POST("/app_user/course/find_method_topic")
    Observable<PrepareDetailBean> findMethodTopic(@Body RequestBody params);

    @POST("/app_user/2/course/user_course/insert_course_reference_methods_records")
    Observable<BaseResult> insertMethodTopicLog(@Body RequestBody params);

    @POST("/app_user/2/user_download/insert_download")
    Observable<BaseResult> postLiveCourse(@Body RequestBody params);

    @POST("/app_user/2/user_download/find_download_list")
    Observable<MyDownloadBean> findDownloadList(@Body RequestBody params);

    @POST("/app_user/2/user_download/delete_download_list")
    Observable<BaseResult> deleteDownloadList(@Body RequestBody params);

    @POST("/ass/{action}")
    Observable<UpdateBean> checkUpdate(@Path("action") String action, @Body RequestBody params);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFileStream(@Url String fileUrl);

    @POST("/app_user/ass/insert_picture_comment")
    Observable<BaseResult> insertPictureComment1(@Body RequestBody params);

    /**
     * Typed body objects such as FindCommentParam are serialised by the converter registered with
     * Retrofit. The nested generic return type is read from the method signature, so each page
     * item is parsed as CommentDictBean.
     */
    @POST("/app_user/ass/find_comment")
    Observable<BaseBean<BasePageBean<CommentDictBean>>> findCommentsPage(@Body FindCommentParam params);

    /**
     * This and seven later declarations post JSON to /app_user/ass/{action} with a BaseResult
     * reply. They are identical on the wire, so only the action value sent decides which operation
     * runs.
     */
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> updateSetting(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssOperation(@Path("action") String action, @Body RequestBody params);

    /**
     * /app_user/{action} is the broadest prefix here. Because the action is encoded as a single
     * segment, it cannot reach nested routes such as /app_user/ass/x.
     */
    @POST("/app_user/{action}")
    Observable<BaseResult> operateDynamic1(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssRequest(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/find_moment")
    Observable<FriendCircleDetailBean> findFriendCircleDetail(@Body RequestBody params);

    @POST("/app_user/2/vip/member/is_open")
    Observable<IsMember> isVipMember(@Body RequestBody params);

    @POST("/app_user/course/find_enroll_course_open_list")
    Observable<BaseBean<BasePageBean<OpenCourseBean>>> findSingleClass(@Body PageParam params);

    /**
     * The ReportParam object is serialised by the converter, not sent as raw bytes like the
     * RequestBody methods.
     */
    @POST("/app_user/ass/user/insert_user_submit_bad_article")
    Observable<BaseResult> submitBadArticleReport(@Body ReportParam param);

    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> userRoomAction(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/edit_user_message")
    Observable<BaseResult> editUserMessage(@Body UserInfoParam params);

    @Multipart
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postMultipartAction(@Path("action") String action, @Part List<MultipartBody.Part> parts);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssCommand(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/course/{action}")
    Observable<BaseResult> postAction(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssUpdateCommand(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssSubmit(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssUpdate(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> postAssDelete(@Path("action") String action, @Body RequestBody params);

    /**
     * The action fills the segment after /training, alongside the fixed /2/training/find_page_info
     * route.
     */
    @POST("/training/{action}")
    Observable<BannerTongzhi> getBannerNotices(@Path("action") String action, @Body RequestBody params);


    /**
     * Multipart upload to a fixed path. The caller supplies every part, including any text fields
     * the server expects alongside the images.
     */
    @Multipart
    @POST("/app_user/job/add_job_problem_slove")
    Observable<BaseResult> uploadImages(@Part List<MultipartBody.Part> parts);



}
