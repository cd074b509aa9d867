package com.solnovik.jiuye.ui.ashore.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.CacheUtils;
import com.solnovik.jiuye.util.PictureStyleFactory;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.storage.FileUtils;
import com.solnovik.jiuye.ui.ashore.contract.SubmitContract;
import com.solnovik.jiuye.ui.ashore.presenter.PublishCommentPresenter;
import com.solnovik.jiuye.widget.dialog.VerticalTwoOptionDialog;
import com.solnovik.jiuye.widget.imageview.DeleteImageView;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;
import com.solnovik.jiuye.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.o0.g_2;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class PublishCommentActivity extends BaseActivity<PublishCommentPresenter> implements SubmitContract.View2 {

    @BindView(R.id.preview_image_content)
    PreviewImageView mPreviewImageView;
    private List<String> imagePaths = new ArrayList<>();
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    public static final int MAX_IMAGE_COUNT = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_dynamic)
    EditText etDynamic;

    private String contingencyId,parentId;
    private String courseType;
    private void initListeners() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String model, @NonNull DeleteImageView imageView) {
                if (!g_2.a()) {
                    //预览图片
                    PictureSelector.create(PublishCommentActivity.this)
                            .c(R.style.picture_default_style)
                            .a(new PictureParameterStyle())
                            .a(PictureStyleFactory.create());
                    Intent intent = new Intent(PublishCommentActivity.this, PictureExternalPreviewActivity.class);
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<? extends Parcelable>) selectedMedia);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    PublishCommentActivity.this.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                }
            }
        });

        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoPicker();
            }
        });

        mPreviewImageView.setOnDeleteListener(new PreviewImageView.DeleteListener() {
            @Override
            public void onDelete(String model) {
                //PreviewImage列表移除
                if (imagePaths.contains(model)) {
                    imagePaths.remove(model);
                }
                //selectedMedia列表移除
                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    LocalMedia next = iterator.next();
                    String realPath = next.m().startsWith("content://") ? next.a() : next.m();
                    if (realPath.equals(model)) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    private void initTitleBar() {
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.send));
        tvTitle.setText("发表评论");

    }

    private void initPreviewImages() {
        mPreviewImageView.init(imagePaths, new PreviewImageView.OnPhotoLoadListener<String>() {
            @Override
            public void onLoadPhoto(int position, String model, @NonNull DeleteImageView imageView) {
                Glide.with(PublishCommentActivity.this)
                        .load(model)
                        .d(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .b(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .into(imageView);
            }
        }, MAX_IMAGE_COUNT);
    }

    @Override
    protected void initData() {
        contingencyId=getIntent().getStringExtra("contingencyId");
        parentId=getIntent().getStringExtra("parentId");
        courseType=getIntent().getStringExtra("courseType");
        initTitleBar();
        initListeners();
        initPreviewImages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (LocalMedia media : selectedMedia) {
                if (media.t() && !media.s()) {
                    imagePaths.add(media.d());
                } else if (!media.s() && (!media.t() || !media.s())) {
                    String realPath = media.m().startsWith("content://") ? media.a() : media.m();
                    imagePaths.add(realPath);
                } else {
                    imagePaths.add(media.c());
                }
            }
            mPreviewImageView.setNewData(imagePaths);
        }
        //拍照
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onSuccess(String imagePath, int orientation) {
                //向PictureSelectorList提供该图片信息，避免预览功能找不到拍照后的图片
                LocalMedia media = new LocalMedia();
                media.g(imagePath);
                selectedMedia.add(media);
                //显示该图片
                List<String> photo = new ArrayList<>();
                photo.add(imagePath);
                imagePaths.add(imagePath);
                mPreviewImageView.addData(photo);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showText(error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        boolean keyboardShow = KeyboardUtils.isSoftInputVisible(this);
        if (keyboardShow) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:

                if (imagePaths.size() != 0) {
                    Observable.m(imagePaths)
                            .a(Schedulers.b()).v(strings -> Luban
                            .with(PublishCommentActivity.this)
                            .a(strings)
                            .a(100)
                            .c(FileUtils.getCompressPath())
                            .a((CompressionPredicate) s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"))
                            .a())
                            .a(AndroidSchedulers.mainThread())
                            .a(new Observer<List<File>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(@NonNull List<File> files) {
                                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.j);
                                    builder.addFormDataPart("content", etDynamic.getText().toString());
                                    builder.addFormDataPart("contingency_id", contingencyId);
                                    builder.addFormDataPart("parent_id", parentId);
                                    builder.addFormDataPart("type",courseType);
                                    for (int i = 0; i < files.size(); i++) {
                                        File file = files.get(i);
                                        RequestBody body = RequestBody.create(MediaType.b("multipart/form-data"), file);
                                        builder.addFormDataPart("file", file.getName(), body);
                                    }
                                    presenter.publishComment(builder.build());
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    LogUtils.e("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }else {
                    MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.j);
                    builder.addFormDataPart("content", etDynamic.getText().toString());
                    builder.addFormDataPart("contingency_id", contingencyId);
                    builder.addFormDataPart("parent_id", parentId);
                    builder.addFormDataPart("file","[]");
                    builder.addFormDataPart("type",courseType);
                    presenter.publishComment(builder.build());
                }
                break;
        }
    }


    /**
     * 选择图片来源：拍照或相册
     */
    public void showPhotoPicker() {
        VerticalTwoOptionDialog dialog = new VerticalTwoOptionDialog(this);
        dialog.setListener(new VerticalTwoOptionDialog.TwoOptionListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onFirstClick() {
                FileUtils.init(PublishCommentActivity.this);
                RxPermissions rxPermissions = new RxPermissions(PublishCommentActivity.this);
                rxPermissions.d(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .i((Consumer<Boolean>) granted -> {
                            PhotoPicker.takePhoto(PublishCommentActivity.this, false);
                        });
            }

            @Override
            public void onSecondClick() {
                PictureSelector.create(PublishCommentActivity.this)
                        .c(R.style.picture_default_style)
                        .a(PictureStyleFactory.create())
                        .f(2)
                        .h(1)
                        .m(MAX_IMAGE_COUNT)
                        .E(true)
                        .F(false)
                        .e(false)
                        .i(false)
                        .d(false)
                        .b(false)
                        .a(60)
                        .c(160, 160)
                        .d(1, 1)
                        .g(false)
                        .p(false)
                        .f(false)
                        .a(false)
                        .I(false)
                        .J(false)
                        .C(false)
                        .a(selectedMedia)
                        .D(false)
                        .c(90)
                        .j(100)
                        .d(188);
            }
        });
        dialog.showOptions(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));

    }
    @Override
    public void showSubmitResult(BaseResult result) {
        if (result.getState() == 1) {
            ToastUtils.showMessage(result.getMsg());
            CacheUtils.deleteDir(FileUtils.getCompressPath());
            CacheUtils.deleteDir(FileUtils.getCachePath());
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showMessage(result.getMsg());
        }
    }

    @Override
    protected PublishCommentPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PublishCommentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showMessage(msg);
    }
}
