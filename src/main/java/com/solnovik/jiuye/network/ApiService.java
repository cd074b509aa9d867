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
    public static final String baseUrl = "http://203.0.113.1:9000";
    @POST("/job/find_top_post_list")
    Observable<JobTopBean> findTopPostList(@Body RequestBody params);

    @POST("/job/find_post_all_node")
    Observable<JobClassBean> findPostAllNode(@Body RequestBody params);

    @POST("/job/find_area")
    Observable<JobCityBean> findArea(@Body RequestBody params);

    @POST("/job/find_msg_list")
    Observable<JobDetailBean> findMessageList(@Body RequestBody params);

    @POST("/job/find_msg_list")
    Observable<JobDetailBean> findJobMessages(@Body RequestBody body);

    @POST(" /app_user/job/is_collect_msg")
    Observable<BaseResult> isMessageCollected(@Body RequestBody params);

    @POST("/app_user/center/find_collect_list")
    Observable<JobDetailBean> findCollectList(@Body RequestBody params);

    @POST("/course/find_course_open_list")
    Observable<CourseBean> findCourseList(@Body RequestBody params);


    @POST("/2/course/find_page_info")
    Observable<CourseMainUpdateBean> findMainUpdateCourseList(@Body RequestBody params);


    @POST("/app_user/course/insert_enroll")
    Observable<BaseResult> insertEnroll(@Body RequestBody params);

    @POST("/app_user/course/find_enroll")
    Observable<SignUp> findEnroll(@Body RequestBody params);

    @POST("/app_user/course/find_enroll_course_open_list")
    Observable<MyUpdateCourseBean> findEnrollCourseOpenList(@Body RequestBody params);

    @POST("/app_user/course/find_course_content_list")
    Observable<LiveCourseBean> findCourseContentList(@Body RequestBody params);

    @POST("/app_user/2/cc_live/find_live_user")
    Observable<LiveCourseUserBean> findLiveUser(@Body RequestBody params);


    @POST("/app_user/interview/insert_node_record")
    Observable<RecordBean> insertNodeRecord(@Body RequestBody params);

    @POST("/app_user/interview/find_course_node_list")
    Observable<ScheduleBean> findCourseNodeList(@Body RequestBody params);

    @POST("/interview/find_associated")
    Observable<AshoreCourseDetailBean> findAssociated(@Body RequestBody params);

    @POST("/app_user/interview/find_node_topic_list")
    Observable<SuitePairPracticeBean> findSuitePairPracticeList(@Body RequestBody params);

    @POST("/app_user/interview/find_node_topic_list")
    Observable<TemplateBean> findNodeTopicList(@Body RequestBody params);

    @POST("/app_user/interview/find_node_topic_list")
    Observable<PairPracticeBean> findNodeTopicList1(@Body RequestBody params);

    @POST("/app_user/ass/find_comment")
    Observable<CommentsBean> findComment(@Body RequestBody params);

    @POST("/2/training/find_page_info")
    Observable<IndexBean> findPageInfo(@Body RequestBody params);

    @POST("/app_user/ass/find_hx_group")
    Observable<OfficialGroupBean> findHxGroup(@Body RequestBody params);

    @POST("/app_user/course/find_course_content")
    Observable<ShoppingDetailBean> findCourse(@Body RequestBody params);

    @POST("/app_user/2/interview/find_interview_category_list")
    Observable<PatternCategoryBean> findInterviewCategoryList(@Body RequestBody params);

    @POST("/app_user/interview/find_digest_topic")
        Observable<ExplainInterviewBean> findInterviewCollect(@Body RequestBody params);

    @POST("/app_user/interview/find_digest_topic_list")
        Observable<AnswerSheetBean> findCollectList1(@Body RequestBody params);

    @POST("/app_user/interview/collect_digest_topic")
        Observable<CollectInterviewBean> cancelInterviewCollect(@Body RequestBody params);

    @POST("/app_user/2/interview_class/show_interview_class")
        Observable<CourseInterviewBean> findPlayCourseList(@Body RequestBody params);

    @POST("/app_user/2/interview_class/show_interview_up_class")
    Observable<BeforeUpgradeBean> findCollectCourseList(@Body RequestBody params);

    @POST("/app_user/2/interview/show_interview")
        Observable<InterviewCourseBean> findCollectCourseList1(@Body RequestBody params);

    @POST("/app_user/2/interview_class/find_interview_course_topic_list")
        Observable<ExercisesBean> findCollectCourseDetailList(@Body RequestBody params);

    @POST("/app_user/ability/find_train_list")
        Observable<JinLianList> findTrainList(@Body RequestBody params);

    @POST("/app_user/ability/find_train")
        Observable<JinLianDetailBean> findTrain(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ability/find_train")
        Observable<JinLianUpdateDetailBean> findTrain1(@Body RequestBody params);

    @POST("/{action}")
    Observable<LoginBean> login(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/user/{action}")
    Observable<SetPwdBean> setPwd(@Path("action") String action, @Body RequestBody params);

    @POST("/{action}")
    Observable<VerificationCode> verificationCode(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> updatePwd(@Path("action") String action, @Body RequestBody params);

    @POST("/{action}")
    Observable<CheckUser> checkUser(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/job/insert_skim")
    Observable<BaseResult> insertSkim(@Body RequestBody params);

    @POST("/app_user/job/select_job_problems")
    Observable<JobAnswerListBean> selectJobProblemList(@Body RequestBody params);

    @POST("/app_user/job/select_job_problems_detail")
    Observable<JobAnswerDetailBean> selectJobProblem(@Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<MyUserBean> findMyFriendList(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<FriendCircleBean> findFriendCircleList(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/insert_picture_comment")
    Observable<BaseResult> insertPictureComment(@Body RequestBody params);

    @POST("/{action}")
    Observable<VerifyResult> verify(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/job/add_job_problem_comment")
    Observable<BaseResult> addProblemComment(@Body RequestBody params);

    @POST("/app_user/job/job_problem_comment_like")
    Observable<BaseResult> problemCommentLike(@Body RequestBody params);

    @POST("/app_user/job/job_problem_like")
    Observable<BaseResult> problemLike(@Body RequestBody params);

    @POST("/app_user/ass/user/find_friend_describe")
    Observable<RemarkBean> findFriendDescribe(@Body RequestBody params);

    @POST("/app_user/ass/comment_like")
    Observable<BaseResult> commentLike(@Body RequestBody params);

    @POST("/app_user/ass/user/{action}")
    Observable<BaseResult> fetchRemark(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/course/{action}")
    Observable<ShoppingSortBean> findShoppingSort(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ability/{action}")
    Observable<JinLianUpdateDetailBean> praiseLog(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/user/{action}")
    Observable<RoomExist> checkRoomExist(@Path("action") String action, @Body RequestBody params);

    @POST("/ass/{action}")
    Observable<BannerDetailBean> findBannerDetails(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/interview/find_course_list")
    Observable<AshoreCourseBean> findAssociatedCourse(@Body RequestBody params);

    @POST("/app_user/2/notify/find_notify_list")
    Observable<MessageSystemListBean> fetchSystemMessageList(@Body RequestBody params);

    @POST("/app_user/2/notify/find_notify_list")
    Observable<MessagePersonListBean> fetchPersonalMessageList(@Body RequestBody params);

    @POST("/app_user/2/notify/find_notify_total")
    Observable<MessageCount> fetchNotifyCount(@Body RequestBody params);

    @POST("/app_user/2/notify/insert_notify_record")
    Observable<BaseResult> insertNotifyLog(@Body RequestBody params);

    @POST("/app_user/2/notify/delete_notify_record")
    Observable<BaseResult> deleteNotifyLog(@Body RequestBody params);

    @POST("/app_user/course/find_course_enroll")
    Observable<SignUp> findCourseClass(@Body RequestBody params);

    @POST("/course/find_course_associated")
    Observable<CourseDetailBean> findCourseDetail(@Body RequestBody params);

    @POST("/app_user/course/insert_course_enroll")
    Observable<BaseResult> insertCourseEnroll(@Body RequestBody params);

    @POST("/app_user/course/reference_methods/{action}")
    Observable<PrepareItemBean> updateCommentCount(@Path("action") String action, @Body RequestBody params);

    @POST("/course/find_method_topic_list")
    Observable<PrepareBean> findMethodTopicList(@Body RequestBody params);

    @POST("/app_user/course/find_method_topic")
    Observable<PrepareDetailBean> findMethodTopic(@Body RequestBody params);

    @POST("/app_user/2/course/user_course/insert_course_reference_methods_records")
    Observable<BaseResult> insertMethodTopicLog(@Body RequestBody params);

    @POST("/app_user/2/user_download/insert_download")
    Observable<BaseResult> insertDownload(@Body RequestBody params);

    @POST("/app_user/2/user_download/find_download_list")
    Observable<MyDownloadBean> findDownloadList(@Body RequestBody params);

    @POST("/app_user/2/user_download/delete_download_list")
    Observable<BaseResult> deleteDownloadList(@Body RequestBody params);

    @POST("/ass/{action}")
    Observable<UpdateBean> checkUpdate(@Path("action") String action, @Body RequestBody params);

    @Streaming
    @GET
    Observable<ResponseBody> downloadApkFile(@Url String fileUrl);

    @POST("/app_user/ass/insert_picture_comment")
    Observable<BaseResult> insertPictureComment1(@Body RequestBody params);

    @POST("/app_user/ass/find_comment")
    Observable<BaseBean<BasePageBean<CommentDictBean>>> findComment1(@Body FindCommentParam params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> addDynamicComment(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> operateDynamic(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/{action}")
    Observable<BaseResult> operateDynamic1(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> addDelArticleComment(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/find_moment")
    Observable<FriendCircleDetailBean> findMomentDetail(@Body RequestBody params);

    @POST("/app_user/2/vip/member/is_open")
    Observable<IsMember> isMemberOpen(@Body RequestBody params);

    @POST("/app_user/course/find_enroll_course_open_list")
    Observable<BaseBean<BasePageBean<OpenCourseBean>>> findSingleClass(@Body PageParam params);

    @POST("/app_user/ass/user/insert_user_submit_bad_article")
    Observable<BaseResult> insertReport(@Body ReportParam param);

    @POST("/app_user/ass/user/{action}")
    Observable<RoomBean> insertBlacklist(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/edit_user_message")
    Observable<BaseResult> changeUserInfo(@Body UserInfoParam params);

    @Multipart
    @POST("/app_user/ass/{action}")
    Observable<BaseResult> uploadFile(@Path("action") String action, @Part List<MultipartBody.Part> parts);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> upload(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/course/{action}")
    Observable<BaseResult> updateSingle(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> updateCommand(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> submit(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> change(@Path("action") String action, @Body RequestBody params);

    @POST("/app_user/ass/{action}")
    Observable<BaseResult> delete(@Path("action") String action, @Body RequestBody params);

    @POST("/training/{action}")
    Observable<BannerTongzhi> findBannerList(@Path("action") String action, @Body RequestBody params);


    @Multipart
    @POST("/app_user/job/add_job_problem_slove")
    Observable<BaseResult> addJobProblemSlove(@Part List<MultipartBody.Part> parts);



}
