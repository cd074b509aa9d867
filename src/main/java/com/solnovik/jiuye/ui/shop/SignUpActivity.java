/*
 * Shows a sign-up screen whose single button enrolls the user. It sends a course enrollment when
 * the launching intent carries a course id and a type-only enrollment when it does not. Each
 * request body is a small JSON object built from the intent extras. On a state of 1, certain types
 * open a follow-up screen and close both this activity and a screen further back, while other
 * types only show the server message. Pending requests are kept in one CompositeDisposable that is
 * disposed when the activity is destroyed.
 */
package com.solnovik.jiuye.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.AppManager;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.network.ApiService;
import com.solnovik.jiuye.network.retrofit.RetrofitClient;
import com.solnovik.jiuye.ui.ashore.activity.AshoreCourseActivity;
import com.solnovik.jiuye.ui.course.ui.MyCourseUpdateActivity;
import com.solnovik.jiuye.ui.longclass.LongCourseDetailActivity2;
import com.solnovik.jiuye.ui.mall.GoodsDetailUpdateActivity;
import com.solnovik.jiuye.ui.preparework.PrepareWorkActivity;
import com.solnovik.jiuye.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseActivity {

    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Read from the intent in initData; it is sent as the type field and selects the follow-up
     * screen after a successful enrollment.
     */
    private String type;
    /**
     * Null when launched through the two-argument start; an empty or null value selects the
     * type-only enrollment.
     */
    private String courseId;
    /**
     * Collects the subscriptions of both enrollment requests so onDestroy can cancel any still in
     * flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: this screen calls ApiService directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void initData() {
        setupToolbar(toolbar);
        toolbar_title.setText("报名学习");
        // getStringExtra returns null for an absent extra, so both fields may be null after this.
        type = getIntent().getStringExtra("type");
        courseId = getIntent().getStringExtra("course_id");
    }


    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            // TextUtils.isEmpty treats null and "" alike, so a blank course id also falls back to
            // signUpWithType.
            if (!TextUtils.isEmpty(courseId)){
                signUpWithCourse();
            }else {
                signUpWithType();
            }
        }
    }

    private void signUpWithCourse() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        // JSONObject.put with a null value drops the key, so a null type sends a body holding only
        // course_id.
        JSONObject object = new JSONObject();
        try {
            object.put("type",type);
            object.put("course_id",courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.insertCourseEnroll(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult bindPayPasswordResult) throws Exception {
                        return bindPayPasswordResult;
                    }
                })
                .compose(RetrofitClient.IO_MAIN_SCHEDULERS)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // State 1 is treated as success; any other state only toasts the server
                        // message and leaves the screen open.
                        if (result.getState() == 1) {
                            // Only type "5" navigates: it opens MyCourseUpdateActivity and closes
                            // GoodsDetailUpdateActivity and this screen. type must be non-null
                            // here, since switching on a null String throws NullPointerException.
                            switch (type) {
                                case "5":
                                    MyCourseUpdateActivity.launch(SignUpActivity.this,true);
                                    AppManager.getInstance().finishActivityOfClass(GoodsDetailUpdateActivity.class);
                                    finish();
                                    break;
                            }
                            // The toast follows navigation, so it still appears after finish has
                            // been requested.
                            ToastUtils.show(result.getMsg());
                        }else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the request surfaces only as a toast of its message, and
                        // the screen stays open for another tap.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Type-only enrollment: the body is just {"type": type}, posted to insertEnroll.
     */
    private void signUpWithType() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject object = new JSONObject();
        try {
            object.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.insertEnroll(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult bindPayPasswordResult) throws Exception {
                        return bindPayPasswordResult;
                    }
                })
                .compose(RetrofitClient.IO_MAIN_SCHEDULERS)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getState() == 1) {
                            // Type "1" opens MyCourseUpdateActivity and closes
                            // PrepareWorkActivity. Types "3" and "4" both open
                            // AshoreCourseActivity, with "1" and "2" respectively, and close
                            // LongCourseDetailActivity2; for example, type "4" calls start(this,
                            // "2", true). Any other type, such as "2", stays here with just the
                            // toast.
                            switch (type) {
                                case "1":
                                    MyCourseUpdateActivity.launch(SignUpActivity.this, true);
                                    AppManager.getInstance().finishActivityOfClass(PrepareWorkActivity.class);
                                    finish();
                                    break;
                                case "3":
                                    AshoreCourseActivity.start(SignUpActivity.this, "1", true);
                                    AppManager.getInstance().finishActivityOfClass(LongCourseDetailActivity2.class);
                                    finish();
                                    break;
                                case "4":
                                    AshoreCourseActivity.start(SignUpActivity.this, "2", true);
                                    AppManager.getInstance().finishActivityOfClass(LongCourseDetailActivity2.class);
                                    finish();
                                    break;
                            }
                            ToastUtils.show(result.getMsg());
                        }else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no late response can launch screens or finish this
        // activity after it is gone; later adds to a disposed CompositeDisposable are disposed at
        // once.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Omits course_id, so the type-only path is taken.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Passing a non-empty courseId selects the course enrollment path.
     */
    public static void start(Context context, String type, String courseId) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("course_id", courseId);
        context.startActivity(intent);
    }
}
