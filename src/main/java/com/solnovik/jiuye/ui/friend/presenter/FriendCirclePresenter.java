/*
 * Drives the friend circle screens: each public method starts one model request and sends its
 * result to a fixed view callback. Most methods use one pattern: bind to the view lifecycle, run
 * on the io scheduler, observe on the main thread, register the Disposable, optionally show
 * loading on subscribe, and hide loading on completion or on error, showing the error message as a
 * toast. The model call and the view callback are paired per method, for example the
 * deleteFriendCircle result goes to showLikeResult, so check both sides before changing one.
 * loadComments differs: it pages through comment dictionary entries through a ResultObserver and
 * keeps pageNo, pageSize and firstLoad as presenter fields between calls, so calls for different
 * groupIds share one page counter.
 */
package com.solnovik.jiuye.ui.friend.presenter;

import com.solnovik.jiuye.base.BaseBean;
import com.solnovik.jiuye.base.BasePageBean;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.ResultObserver;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.network.retrofit.RequestUtils;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;
import com.solnovik.jiuye.ui.friend.model.FriendCircleModelImpl;
import com.solnovik.jiuye.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @description 朋友圈Presenter
 */
public class FriendCirclePresenter extends BasePresenter<FriendCircleContract.FriendCircleModel, FriendCircleContract.FriendCircleView> {

    @Override
    protected FriendCircleContract.FriendCircleModel createModel() {
        // Supplies the FriendCircleModelImpl behind the inherited model field that every request
        // below uses.
        return new FriendCircleModelImpl();
    }

    public void loadCircles(String room, String userId, boolean showLoading) {
        // showLoading only decides whether the indicator appears on subscribe; hideLoading runs on
        // error and on completion either way, so a silent reload with false still ends with the
        // indicator hidden.
        model.getFriendCircle(room, userId)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendCircleBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        // The flag is taken from the method argument, so a caller can reload
                        // without showing the indicator.
                        if (showLoading)
                            view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull FriendCircleBean friendCircleBean) {
                        view.showFriendCircle(friendCircleBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This is the only request here that prints the stack trace and logs the
                        // message before showing the toast.
                        e.printStackTrace();
                        LogUtils.print("xxxxxxxxxxxpresenter", e.getMessage());
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    public void submitCircleOption(String id, String userId, boolean canLike, int position) {
        // Only id and userId go to model.deleteFriendCircle; canLike and position are never sent
        // and are only passed on with the result.
        model.deleteFriendCircle(id, userId)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        // Returning canLike and position with the result lets the view tell which
                        // list row and which state the result belongs to.
                        view.showLikeResult(baseResult, canLike, position);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void setCircleStatus(String id, String reply, int position) {
        // id and reply go to model.praiseFriendCircle; position is kept only to be passed to
        // showCommentResult along with the result.
        model.praiseFriendCircle(id, reply)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        // The position given by the caller comes back unchanged, so the view can
                        // update that item.
                        view.showCommentResult(baseResult, position);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                        view.hideLoading();
                    }
                });
    }

    public void praiseCircle(String id, String userid) {
        // id and userid go to model.cancelPraise, and the result goes to showReplyResult with no
        // position, so the view gets no row index.
        model.cancelPraise(id, userid)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        view.showReplyResult(baseResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * 获取朋友圈详情
     * @param id
     */
    public void loadCircleDetail(String id) {
        // Fetches one circle by id, shows loading on subscribe, and hands the
        // FriendCircleDetailBean to showFriendCircleDetail.
        model.getFriendCircleDetail(id)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendCircleDetailBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull FriendCircleDetailBean friendCircleDetailBean) {
                        view.showFriendCircleDetail(friendCircleDetailBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 上传朋友圈
     * @param id
     * @param parts
     */
    public void uploadImages(String id, List<MultipartBody.Part> parts) {
        // The caller builds the multipart parts; they are passed unchanged to model.uploadImages,
        // and the result goes to view.showPraiseResult.
        model.uploadImages(id, parts)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        view.showPraiseResult(baseResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void a(String userId_id, String value) {
        // userId_id and value go to model.submitComment, and the BaseResult goes to
        // view.showSubmitResult.
        model.submitComment(userId_id, value)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        view.showSubmitResult(baseResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * The next page loadComments will request; it starts at 1, is reset by a refresh and is
     * advanced from the server's getNextPage.
     */
    private int pageNo = 1;
    /**
     * Every comment request asks for 20 rows.
     */
    private int pageSize = 20;
    /**
     * Passed to each ResultObserver created in loadComments; it stays true until the first
     * successful load.
     */
    private boolean firstLoad = true;

    public void loadComments(String groupId, boolean refresh) {
        // A refresh restarts paging at page 1 before the request is built; a non-refresh call
        // continues from the stored pageNo.
        if (refresh)
                pageNo = 1;
        model.loadCommentDicts(groupId, pageNo, pageSize)
                .compose(RequestUtils.bindLifecycle(getLifecycleView()))
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribe(new ResultObserver<BaseBean<BasePageBean<CommentDictBean>>>(view, firstLoad) {

                    @Override
                    public void onSuccess(BaseBean<BasePageBean<CommentDictBean>> basePageBeanBaseBean) {
                        // Cleared before the null checks, so even a response with no data makes
                        // later calls pass false.
                        firstLoad = false;
                        // If the view is gone or the response carries no data, nothing is shown
                        // and pageNo keeps its value.
                        if (view == null || basePageBeanBaseBean == null || basePageBeanBaseBean.getData() == null)
                            return;
                        if (basePageBeanBaseBean.getData().getRows() != null) {
                            // For example, a refresh requests page 1 with 20 rows; if the server
                            // answers nextPage 2, the next loadComments(groupId, false) requests
                            // page 2. If rows is null, pageNo stays and the same page is requested
                            // again.
                            pageNo = basePageBeanBaseBean.getData().getNextPage();
                        }
                        // The view receives the rows, the total record count, whether this call
                        // was a refresh and whether another page exists.
                        view.showCommentDicts(basePageBeanBaseBean.getData().getRows(), basePageBeanBaseBean.getData().getRecords(),
                                refresh, basePageBeanBaseBean.getData().hasNextPage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure only shows the message; pageNo is unchanged, so the next call
                        // asks for the same page again.
                        if (view == null)
                            return;
                        view.showToast(msg);
                    }
                });
    }
}
