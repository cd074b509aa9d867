/*
 * Fetches job data from the server for job screens and publishes each result through LiveData.
 * Each load method builds a JSON request body, calls one ApiService endpoint on the io scheduler,
 * moves to the main thread, retries through RetryWithDelay and writes the response into whichever
 * MutableLiveData the caller passes, such as one returned by the lazy getters. Every subscription
 * goes into the shared disposables set, which onCleared clears so that requests still running are
 * disposed along with the ViewModel. The methods can be called in any order, and each call starts
 * its own independent request.
 */
package com.solnovik.jiuye.ui.job.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.job.JobClassBean;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.bean.job.JobTopBean;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retry.RetryWithDelay;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JobEmployRequestViewModel extends ViewModel {
    /**
     * Each LiveData field stays null until its getter first runs, so read them only through the
     * getters.
     */
    private MutableLiveData<JobDetailBean> employDetail;
    private MutableLiveData<JobDetailBean> jobDetail;
    private MutableLiveData<JobTopBean> jobTop;
    private MutableLiveData<BaseResult> collectResult;
    private MutableLiveData<JobClassBean> jobClass;
    private MutableLiveData<JobDetailBean> testDetail;
    private MutableLiveData<BaseResult> baseResult;

    /**
     * The first call creates the LiveData, and every later call returns that same instance, so
     * observers registered early still receive whatever a loader later sets on it.
     */
    public MutableLiveData<BaseResult> getCollectResult() {
        if (collectResult == null) {
            collectResult = new MutableLiveData<>();
        }
        return collectResult;
    }

    /**
     * Passing this instance to loadJobClasses makes its JobClassBean visible to every observer of
     * this getter.
     */
    public MutableLiveData<JobClassBean> getJobClass() {
        if (jobClass == null) {
            jobClass = new MutableLiveData<>();
        }
        return jobClass;
    }

    /**
     * This is separate from getJobDetail's instance even though both carry JobDetailBean, so a
     * result written into one never reaches observers of the other.
     */
    public MutableLiveData<JobDetailBean> getEmployDetail() {
        if (employDetail == null) {
            employDetail = new MutableLiveData<JobDetailBean>();
        }
        return employDetail;
    }

    public MutableLiveData<JobDetailBean> getJobDetail() {
        if (jobDetail == null) {
            jobDetail = new MutableLiveData<JobDetailBean>();
        }
        return jobDetail;
    }



    /**
     * A third JobDetailBean LiveData, independent of the other two; it only changes when a caller
     * passes it to a loader.
     */
    public MutableLiveData<JobDetailBean> getTestDetail() {
        if (testDetail == null) {
            testDetail = new MutableLiveData<JobDetailBean>();
        }
        return testDetail;
    }

    public MutableLiveData<JobTopBean> getJobTop() {
        if (jobTop == null) {
            jobTop = new MutableLiveData<JobTopBean>();
        }
        return jobTop;
    }

    /**
     * Collects the Disposable of every request the loaders start. doOnSubscribe adds it before any
     * result arrives, and each retry's resubscription adds another.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear disposes every collected subscription, ending network calls and pending retries,
        // so setValue never runs for a cleared ViewModel; unlike dispose, clear leaves the set
        // usable.
        super.onCleared();
        LogUtils.debug("JobEmployRequesl", "========NewsViewModel--onCleared=========");
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * collectResult and baseResult both carry BaseResult but are distinct objects, so a BaseResult
     * from setJobCollect or loadApplyResult reaches only observers of the one that was passed in.
     */
    public MutableLiveData<BaseResult> getBaseResult() {
        if (baseResult == null) {
            baseResult = new MutableLiveData<>();
        }
        return baseResult;
    }


    /**
     * Sends the id to insertSkim and publishes the server's BaseResult, for example id "42" gives
     * the body {"id":"42"}. A null id removes the key under org.json's put rules, so the body
     * becomes {}.
     */
    public void loadApplyResult(final MutableLiveData<BaseResult> liveData, String id) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp encodes the string with the UTF-8 charset named in the media type and sends it as
        // the raw JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // subscribeOn runs the network call on the io scheduler. observeOn further down moves
        // emissions to the main thread, which LiveData.setValue requires.
        apiService.insertSkim(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on every subscription, including each resubscription made by retryWhen,
                    // so one call can add several disposables before onCleared clears them.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<BaseResult>() {
                          // retryWhen sits between the request and this subscriber, so a failed
                          // call is resubscribed upstream when RetryWithDelay signals. That reruns
                          // the request on io and the doOnSubscribe step, and only emissions from
                          // a successful attempt arrive here.
                          @Override
                          public void accept(BaseResult result) throws Exception {
                              // Success values pass through observeOn, so this runs on the main
                              // thread where setValue is allowed; from a background thread
                              // postValue would be needed.
                              liveData.setValue(result);
                          }
                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    /**
     * Posts an empty JSON object, {}, to findTopPostList with no parameters and publishes the
     * JobTopBean it returns.
     */
    public void loadJobTop(final MutableLiveData<JobTopBean> liveData) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        apiService.findTopPostList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<JobTopBean>() {
                          @Override
                          public void accept(JobTopBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    /**
     * Sends a paged search to findMessageList. content and post_name are fixed empty strings
     * because the method has no parameters for them. For example area "A", type "1", post_id "7",
     * page 2 and size 20 give a body with those three strings, two empty strings, and page_number
     * 2 and page_size 20 as JSON numbers.
     */
    public void searchJobs(final MutableLiveData<JobDetailBean> liveData, String area, String type, String post_id, int page_number, int page_size) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("area", area);
            json.put("post_id", post_id);
            json.put("content", "");
            json.put("post_name", "");
            json.put("page_number", page_number);
            json.put("page_size", page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        apiService.findMessageList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<JobDetailBean>() {
                          @Override
                          public void accept(JobDetailBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A final error sets null here, so every observer of this LiveData
                                // must accept a null JobDetailBean.
                                liveData.setValue(null);
                            }
                        });
    }

    /**
     * Requests one page of findCollectList for a type, with paging as JSON numbers: type "2", page
     * 1 and size 10 give {"type":"2","page_number":1,"page_size":10}.
     */
    public void loadJobList(final MutableLiveData<JobDetailBean> liveData, String type, int page_number, int page_size) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("page_number", page_number);
            json.put("page_size", page_size);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        apiService.findCollectList(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<JobDetailBean>() {
                          @Override
                          public void accept(JobDetailBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    /**
     * Posts the type to findPostAllNode and publishes the JobClassBean; a null type drops the key
     * and leaves {}.
     */
    public void loadJobClasses(final MutableLiveData<JobClassBean> liveData, String type) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        apiService.findPostAllNode(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<JobClassBean>() {
                          @Override
                          public void accept(JobClassBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    /**
     * Sends id and is_collect, both as JSON strings, to isMessageCollected and publishes the
     * server's BaseResult into the LiveData passed in, such as getCollectResult().
     */
    public void setJobCollect(final MutableLiveData<BaseResult> liveData, String id, String is_collect) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("is_collect", is_collect);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        apiService.isMessageCollected(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<BaseResult>() {
                          @Override
                          public void accept(BaseResult result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    /**
     * Unlike searchJobs, page_number and page_size arrive as strings and stay strings in the JSON,
     * so "1" is sent as "1" rather than 1. The caller supplies content and no post_name key is
     * sent. findJobMessages' JobDetailBean goes into liveData, and a final error sets null just as
     * in searchJobs.
     */
    public void submitJob(final MutableLiveData<JobDetailBean> liveData, String post_id, String type, String content, String area, String page_number, String page_size) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("post_id", post_id);
            json.put("type", type);
            json.put("content", content);
            json.put("area", area);
            json.put("page_number", page_number);
            json.put("page_size", page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        apiService.findJobMessages(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<JobDetailBean>() {
                          @Override
                          public void accept(JobDetailBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                liveData.setValue(null);
                            }
                        });
    }


}
