/*
 * Wraps five message-model network calls (person list, system list, mark-read, delete, unread
 * count) in one RxJava pipeline and sends each result or error to the attached view. Every chain
 * runs the model call on the io scheduler and registers its Disposable with the base presenter. It
 * may show a loading indicator, then switches to the main thread and hides the indicator when the
 * attempt ends. It applies the view's lifecycle transformer and retries through RetryWithDelay
 * before passing the bean to a view callback. Errors left after the retries reach the view only as
 * a toast of the exception message.
 */
package com.solnovik.jiuye.ui.message.presenter;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.message.MessageCount;
import com.solnovik.jiuye.bean.message.MessagePersonListBean;
import com.solnovik.jiuye.bean.message.MessageSystemListBean;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.ui.message.contract.MessageContract;
import com.solnovik.jiuye.ui.message.model.MessageModelImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenter extends BasePresenter<MessageContract.MessageModel,MessageContract.MessageView> {

    /**
     * Fetches the personal message list for urlParam. With showLoading false no indicator is
     * shown, but doFinally still calls hideLoading at the end.
     */
    public void loadPersons(String urlParam,boolean showLoading){
        // Order matters here. subscribeOn sits above doOnSubscribe, so the doOnSubscribe callback
        // runs on the thread that calls subscribe, while the model call runs on io. retryWhen sits
        // below these operators, so each retry resubscribes the whole chain above it:
        // doOnSubscribe fires again, registering another disposable and showing loading again, and
        // doFinally runs after every failed attempt.
        model.fetchPersonMessages(urlParam).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Gives the base presenter a handle for cancelling this request.
                        addDisposable(disposable);
                        if (showLoading) {
                            view.showLoading();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<MessagePersonListBean>() {
                    @Override
                    public void accept(MessagePersonListBean bean) throws Exception {
                        view.onPersonListLoaded(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Same pipeline as loadPersons, but for system messages, delivered to onSystemListLoaded.
     */
    public void loadSystemMessages(String urlParam,boolean showLoading){
        model.fetchSystemMessages(urlParam).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        if (showLoading) {
                            view.showLoading();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<MessageSystemListBean>() {
                    @Override
                    public void accept(MessageSystemListBean bean) throws Exception {
                        view.onSystemListLoaded(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Marks a message read. Unlike the list loaders it always shows the loading indicator, and the
     * raw BaseResult goes to onReadMarked for the view to check.
     */
    public void markMessageRead(String urlParam){
        model.updateMessageStatus(urlParam).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult bean) throws Exception {
                        view.onReadMarked(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Deletes a message with the same always-on loading indicator. The BaseResult is reported
     * through onStatusChanged rather than a delete-specific callback.
     */
    public void removeMessage(String urlParam){
        model.deleteMessage(urlParam).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        view.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult bean) throws Exception {
                        view.onStatusChanged(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the unread-message count without a loading indicator: doOnSubscribe only registers
     * the disposable, yet doFinally still calls hideLoading.
     */
    public void loadMessageCount(String urlParam){
        model.fetchMessageCount(urlParam).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                    }
                })
                .compose(view.getLifecycleProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<MessageCount>() {
                    @Override
                    public void accept(MessageCount bean) throws Exception {
                        view.onCountLoaded(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Returns the concrete model; each call builds a new MessageModelImpl.
     */
    @Override
    protected MessageContract.MessageModel createModel() {
        return new MessageModelImpl();
    }
}
