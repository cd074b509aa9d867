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

import h.a.u0.b;
import h.a.u0.c_2;
import h.a.x0.g_2;

import l.a0;
import l.g0;

import org.json.JSONException;
import org.json.JSONObject;

public class JobEmployRequestViewModel extends ViewModel {
    private MutableLiveData<JobDetailBean> employDetail;
    private MutableLiveData<JobDetailBean> jobDetail;
    private MutableLiveData<JobTopBean> jobTop;
    private MutableLiveData<BaseResult> collectResult;
    private MutableLiveData<JobClassBean> jobClass;
    private MutableLiveData<JobDetailBean> testDetail;
    private MutableLiveData<BaseResult> baseResult;

    public MutableLiveData<BaseResult> getCollectResult() {
        if (collectResult == null) {
            collectResult = new MutableLiveData<>();
        }
        return collectResult;
    }

    public MutableLiveData<JobClassBean> getJobClass() {
        if (jobClass == null) {
            jobClass = new MutableLiveData<>();
        }
        return jobClass;
    }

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

    private final b disposables = new b();

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtils.debug("JobEmployRequesl", "========NewsViewModel--onCleared=========");
        if (disposables != null) {
            disposables.b();
        }
    }

    public MutableLiveData<BaseResult> getBaseResult() {
        if (baseResult == null) {
            baseResult = new MutableLiveData<>();
        }
        return baseResult;
    }


    public void loadApplyResult(final MutableLiveData<BaseResult> liveData, String id) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        g0 body = g0.create(a0.b("application/json; charset=utf-8"), json.toString());
        apiService.insertSkim(body)
                .c(h.a.e1.b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        disposables.b(disposable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .B(new RetryWithDelay())
                .b(new g_2<BaseResult>() {
                          @Override
                          public void accept(BaseResult result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    public void loadJobTop(final MutableLiveData<JobTopBean> liveData) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        g0 body = g0.create(a0.b("application/json; charset=utf-8"), json.toString());
        apiService.findTopPostList(body)
                .c(h.a.e1.b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        disposables.b(disposable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .B(new RetryWithDelay())
                .b(new g_2<JobTopBean>() {
                          @Override
                          public void accept(JobTopBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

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
        g0 body = g0.create(a0.b("application/json; charset=utf-8"), json.toString());
        apiService.findMessageList(body)
                .c(h.a.e1.b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        disposables.b(disposable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .B(new RetryWithDelay())
                .b(new g_2<JobDetailBean>() {
                          @Override
                          public void accept(JobDetailBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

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
        g0 body = g0.create(a0.b("application/json; charset=utf-8"), json.toString());
        apiService.findCollectList(body)
                .c(h.a.e1.b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        disposables.b(disposable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .B(new RetryWithDelay())
                .b(new g_2<JobDetailBean>() {
                          @Override
                          public void accept(JobDetailBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    public void loadJobClasses(final MutableLiveData<JobClassBean> liveData, String type) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        g0 body = g0.create(a0.b("application/json; charset=utf-8"), json.toString());
        apiService.findPostAllNode(body)
                .c(h.a.e1.b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        disposables.b(disposable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .B(new RetryWithDelay())
                .b(new g_2<JobClassBean>() {
                          @Override
                          public void accept(JobClassBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

    public void setJobCollect(final MutableLiveData<BaseResult> liveData, String id, String is_collect) {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("is_collect", is_collect);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        g0 body = g0.create(a0.b("application/json; charset=utf-8"), json.toString());
        apiService.isMessageCollected(body)
                .c(h.a.e1.b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        disposables.b(disposable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .B(new RetryWithDelay())
                .b(new g_2<BaseResult>() {
                          @Override
                          public void accept(BaseResult result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
    }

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
        g0 body = g0.create(a0.b("application/json; charset=utf-8"), json.toString());
        apiService.findJobMessages(body)
                .c(h.a.e1.b.b())
                .g(new g_2<c_2>() {
                    @Override
                    public void accept(c_2 disposable) throws Exception {
                        disposables.b(disposable);
                    }
                })
                .a(h.a.s0.d.a.a())
                .b(new h.a.x0.a() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .B(new RetryWithDelay())
                .b(new g_2<JobDetailBean>() {
                          @Override
                          public void accept(JobDetailBean result) throws Exception {
                              liveData.setValue(result);
                          }
                      },
                        new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {

                            }
                        });
    }


}
