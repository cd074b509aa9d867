/*
 * Lets the user write a comment with up to two images and send it as a multipart form. Images come
 * from the album through PictureSelector (request code 188) or from the camera through
 * PhotoPicker. Both arrive in onActivityResult and update two lists: imagePaths feeds the preview
 * strip and the upload, and selectedMedia feeds full-screen preview and re-selection. Deleting in
 * the preview removes the image from both lists. Sending compresses the images on an IO thread
 * with Luban, builds the form on the main thread and hands it to the presenter. showSubmitResult
 * closes the screen after a successful send.
 */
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
import com.solnovik.jiuye.util.FileUtils;
import com.solnovik.jiuye.ui.ashore.contract.SubmitContract;
import com.solnovik.jiuye.ui.ashore.presenter.PublishCommentPresenter;
import com.solnovik.jiuye.widget.dialog.VerticalTwoOptionDialog;
import com.solnovik.jiuye.widget.imageview.DeleteImageView;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;
import com.solnovik.jiuye.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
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
    /**
     * Local file paths shown in the preview strip and uploaded on send. They stay in the same
     * order as selectedMedia.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Picker entries used for full-screen preview and passed back to the album picker as the
     * current selection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Slot limit for the preview strip.
     */
    public static final int MAX_IMAGE_COUNT = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_dynamic)
    EditText etDynamic;

    /**
     * Read from the intent in initData and sent as contingency_id and parent_id.
     */
    private String contingencyId,parentId;
    private String courseType;
    /**
     * Kept so onDestroy can stop a compression that is still running.
     */
    private Disposable compressDisposable;
    private void initListeners() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String model, @NonNull DeleteImageView imageView) {
                // Fast double taps are ignored, so the preview does not open twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    //预览图片
                    PictureSelector.create(PublishCommentActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .setPictureStyle(PictureStyleFactory.create());
                    Intent intent = new Intent(PublishCommentActivity.this, PictureExternalPreviewActivity.class);
                    // The preview gets selectedMedia and the tapped index. The index points at the
                    // right image only because both lists share the same order.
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
                    String realPath = next.getPath().startsWith("content://") ? next.getAndroidQToPath() : next.getPath();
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
        // Glide loads each path with a grey placeholder and the same grey on error. The strip
        // shows at most MAX_IMAGE_COUNT images.
        mPreviewImageView.init(imagePaths, new PreviewImageView.OnPhotoLoadListener<String>() {
            @Override
            public void onLoadPhoto(int position, String model, @NonNull DeleteImageView imageView) {
                Glide.with(PublishCommentActivity.this)
                        .load(model)
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .into(imageView);
            }
        }, MAX_IMAGE_COUNT);
    }

    @Override
    protected void initData() {
        // The three extras must be read before the user can send, because the send handler reads
        // them.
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
        // The album result replaces both lists. Each item adds its crop path if it was cropped and
        // not compressed, its real path if it was not compressed, and its compressed path
        // otherwise.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (LocalMedia media : selectedMedia) {
                if (media.isCut() && !media.isCompressed()) {
                    imagePaths.add(media.getCutPath());
                } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    String realPath = media.getPath().startsWith("content://") ? media.getAndroidQToPath() : media.getPath();
                    imagePaths.add(realPath);
                } else {
                    imagePaths.add(media.getCompressPath());
                }
            }
            // setNewData redraws the whole strip with the new list.
            mPreviewImageView.setNewData(imagePaths);
        }
        //拍照
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String imagePath, int orientation) {
                //向PictureSelectorList提供该图片信息，避免预览功能找不到拍照后的图片
                LocalMedia media = new LocalMedia();
                media.setPath(imagePath);
                selectedMedia.add(media);
                //显示该图片
                List<String> photo = new ArrayList<>();
                photo.add(imagePath);
                // imagePaths also gets the photo so it is uploaded, while only the new photo is
                // appended to the preview.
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
        // When the keyboard is open, the first back press only hides it.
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

                // With images, they are compressed before the upload. Without images, the form
                // sends the literal "[]" in the file field instead of file parts.
                if (imagePaths.size() != 0) {
                    // Luban's get() works synchronously, so the map is moved to an IO thread
                    // first. Files under 100 KB are not compressed, and the output goes to the
                    // compress directory. The predicate limits compression to non-empty paths that
                    // are not GIFs.
                    Observable.just(imagePaths)
                            .observeOn(Schedulers.io()).map(strings -> Luban
                            .with(PublishCommentActivity.this)
                            .load(strings)
                            .ignoreBy(100)
                            .setTargetDir(FileUtils.getCompressDir())
                            .filter((CompressionPredicate) s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"))
                            .get())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<File>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    compressDisposable = d;
                                }

                                @Override
                                public void onNext(@NonNull List<File> files) {
                                    // Runs on the main thread. It adds content, contingency_id,
                                    // parent_id and type, then one "file" part per file under the
                                    // file's own name.
                                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                    builder.addFormDataPart("content", etDynamic.getText().toString());
                                    builder.addFormDataPart("contingency_id", contingencyId);
                                    builder.addFormDataPart("parent_id", parentId);
                                    builder.addFormDataPart("type",courseType);
                                    for (int i = 0; i < files.size(); i++) {
                                        File file = files.get(i);
                                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                        builder.addFormDataPart("file", file.getName(), body);
                                    }
                                    presenter.publishComment(builder.build());
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // On failure only a toast appears, and nothing is sent.
                                    LogUtils.e("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                                    ToastUtils.showMessage("图片处理失败");
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }else {
                    MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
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
        // The first option takes a photo once camera permission is granted. The second opens the
        // album.
        VerticalTwoOptionDialog dialog = new VerticalTwoOptionDialog(this);
        dialog.setListener(new VerticalTwoOptionDialog.TwoOptionListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onFirstClick() {
                // The app's file directories are prepared before the permission request and the
                // capture.
                FileUtils.prepareDirectories(PublishCommentActivity.this);
                RxPermissions rxPermissions = new RxPermissions(PublishCommentActivity.this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe((Consumer<Boolean>) granted -> {
                            if (granted) {
                                PhotoPicker.takePhoto(PublishCommentActivity.this, false);
                            } else {
                                // When permission is refused, no capture starts and a toast tells
                                // the user where to enable it.
                                ToastUtils.show("没有相机权限，请在[设置]> [权限]中打开权限");
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                // Album picker: one to two images, no camera tile, no cropping, no compression
                // (Luban compresses on send) and no GIFs. selectedMedia is passed as the existing
                // selection, and the result comes back to onActivityResult with code 188.
                PictureSelector.create(PublishCommentActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(PictureStyleFactory.create())
                        .maxSelectNum(2)
                        .minSelectNum(1)
                        .selectionMode(MAX_IMAGE_COUNT)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(false)
                        .enableCrop(false)
                        .compress(false)
                        .compressQuality(60)
                        .glideOverride(160, 160)
                        .withAspectRatio(1, 1)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .selectionMedia(selectedMedia)
                        .previewEggs(false)
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .forResult(188);
            }
        });
        dialog.showOptions(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));

    }
    @Override
    public void showSubmitResult(BaseResult result) {
        // State 1 means the comment was stored. Any other state only shows the server message.
        if (result.getState() == 1) {
            ToastUtils.showMessage(result.getMsg());
            // The compressed copies and temporary photos are deleted only after a successful send.
            CacheUtils.deleteDir(FileUtils.getCompressDir());
            CacheUtils.deleteDir(FileUtils.getTempDir());
            // RESULT_OK with an empty intent tells the caller that a comment was published.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        if (compressDisposable != null) {
            // Stops a compression still in progress, so its result is never delivered to the
            // destroyed activity.
            compressDisposable.dispose();
        }
        super.onDestroy();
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
