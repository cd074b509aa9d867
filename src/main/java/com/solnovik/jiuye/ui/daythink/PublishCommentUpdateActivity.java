/*
 * Lets the user write a text comment, optionally attach a picture from the album or the camera,
 * and post it through the presenter's publishComment as a multipart form. Picks arrive in
 * onActivityResult, from the album picker under request code 188 or from PhotoPicker for the
 * camera. They are kept in two parallel lists: selectedPaths feeds the preview and the upload, and
 * selectedMedia feeds the full-screen preview and the picker's preselection. On submit, attached
 * images are compressed with Luban on an IO thread before the form is built on the main thread. A
 * successful reply clears the compression and temp directories and returns the trimmed text to the
 * caller as the result.
 */
package com.solnovik.jiuye.ui.daythink;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.solnovik.jiuye.bean.daythink.JinLianDetailBean;
import com.solnovik.jiuye.bean.daythink.JinLianList;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.util.CacheUtils;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.PictureStyleFactory;
import com.solnovik.jiuye.util.FileUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.daythink.contract.JinLianContract;
import com.solnovik.jiuye.ui.daythink.presenter.JinLianPresenter;
import com.solnovik.jiuye.widget.dialog.VerticalTwoOptionAltDialog;
import com.solnovik.jiuye.widget.imageview.DeleteImageView;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;
import com.solnovik.jiuye.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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

/**
 * Acts as the presenter's view, but only onCommentPublished and showError react; the other
 * contract callbacks are left empty.
 */
public class PublishCommentUpdateActivity extends BaseActivity<JinLianPresenter> implements JinLianContract.JinLianContractView {
    @BindView(R.id.tv_right)
    TextView tvRight;
    public final static int REQUEST_CODE = 1;

    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    /**
     * Paths shown in the preview and uploaded on submit; onActivityResult clears and refills this
     * list instead of replacing it, so it remains the instance that initPreviewAdapter passed to
     * setData.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Media objects matching selectedPaths, sent to the external preview and passed back to the
     * album picker as its preselection. Unlike selectedPaths, it is replaced wholesale by each
     * album result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    @BindView(R.id.preview_image_content)
    PreviewImageView mPreviewImageView;

    /**
     * Read from the launching intent; it only decides whether the image preview row is visible.
     */
    private boolean isPublish;
    /**
     * Sent as the contingency_id form part.
     */
    private String contingencyId;
    /**
     * Sent as the parent_id form part.
     */
    private String parentCommentsId;
    /**
     * Sent as the releaseDate form part; 0 when the intent has no such extra.
     */
    private long releaseDate;
    /**
     * Captured in onSubscribe so onDestroy can cancel compression that is still running when the
     * screen closes.
     */
    private Disposable compressDisposable;

    /**
     * Wires the preview's three callbacks: tapping a thumbnail opens it full screen, the add tile
     * opens the source dialog, and deleting a thumbnail drops it from both selection lists.
     */
    private void initPreviewListeners() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String imagePath, @NonNull DeleteImageView imageView) {
                // Hides the keyboard before the full-screen preview opens over it.
                KeyboardUtils.hideSoftInput(PublishCommentUpdateActivity.this);
                // Skips the preview when the library's fast double-click check flags the tap as a
                // repeat, so one burst of taps opens one preview.
                if (!com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                    PictureSelector.create(PublishCommentUpdateActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .setPictureStyle(PictureStyleFactory.create());
                    Intent intent = new Intent(PublishCommentUpdateActivity.this,
                            PictureExternalPreviewActivity.class);

                    // The external preview receives the whole media list and the tapped index, so
                    // it opens at that image.
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<LocalMedia>) selectedMedia);
                    intent.putExtra("position", position);

                    startActivity(intent);
                    // Applies the picture library's enter animation in place of the default
                    // activity transition.
                    overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                }
            }
        });

        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerDialog();
            }
        });

        mPreviewImageView.setOnDeleteListener(new PreviewImageView.DeleteListener() {
            @Override
            public void onDelete(String path) {
                // Removes only the first matching path; a duplicate path would stay in the list.
                if (selectedPaths.contains(path)) {
                    selectedPaths.remove(path);
                }

                // Iterator.remove lets entries be dropped while looping without a
                // ConcurrentModificationException; every media whose resolved path equals the
                // deleted one is removed.
                for (Iterator<LocalMedia> iterator = selectedMedia.iterator(); iterator.hasNext(); ) {
                    LocalMedia media = iterator.next();
                    String mediaPath;
                    if (media.getPath().startsWith("content://")) {
                        mediaPath = media.getAndroidQToPath();
                    } else {
                        mediaPath = media.getPath();
                    }
                    if (mediaPath.equals(path)) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic1;
    }

    @Override
    protected void onDestroy() {
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected JinLianPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new JinLianPresenter();
    }

    @Override
    protected void initView() {
        // Missing extras fall back to false for isPublish and 0 for releaseDate.
        isPublish = getIntent().getBooleanExtra("isPublish", false);
        contingencyId = getIntent().getStringExtra("contingency_id");
        parentCommentsId = getIntent().getStringExtra("parentCommentsId");
        releaseDate = getIntent().getLongExtra("releaseDate", 0);
        initPreviewListeners();
        initPreviewAdapter();
        // When not publishing, the preview and its add tile are hidden, so no image can be added
        // and submit sends the text-only form.
        if (isPublish) {
            mPreviewImageView.setVisibility(View.VISIBLE);
        } else {
            mPreviewImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds selectedPaths to the preview and loads each thumbnail with Glide, showing a flat
     * colour while loading and on failure.
     */
    private void initPreviewAdapter() {
        mPreviewImageView.setData(selectedPaths, new PreviewImageView.OnPhotoLoadListener<String>() {
            @Override
            public void onLoadPhoto(int position, String imagePath, @NonNull DeleteImageView imageView) {

                Glide.with(PublishCommentUpdateActivity.this)
                        .load(imagePath)
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .into(imageView);
            }
        }, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code showPickerDialog passes to forResult for the album picker.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // The album result replaces selectedMedia, so selectedPaths is cleared and rebuilt to
            // match it item for item.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            selectedPaths.clear();
            for (LocalMedia media : selectedMedia) {
                String path;
                // Chooses the file for each pick: a cropped but uncompressed item uses its crop
                // path, any other uncompressed item uses its original path, and a compressed item
                // uses its compress path. With crop and compression both off in showPickerDialog,
                // a pick with isCut false and isCompressed false takes the middle branch.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    if (media.getPath().startsWith("content://")) {
                        path = media.getAndroidQToPath();
                    } else {
                        path = media.getPath();
                    }
                } else {
                    path = media.getCompressPath();
                }

                selectedPaths.add(path);
            }
            // setNewData replaces the preview contents with the rebuilt list.
            mPreviewImageView.setNewData(selectedPaths);
        }

        // Runs after the album branch for every result so camera shots taken through PhotoPicker
        // are handled too; a camera photo is appended to the current picks rather than replacing
        // them.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String path, int type) {
                // A bare LocalMedia holding only the path keeps selectedMedia in step with
                // selectedPaths for the full-screen preview and the delete listener.
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                selectedMedia.add(media);

                // addData gets a one-item list so the preview appends just the new photo.
                List<String> paths = new ArrayList<>();
                paths.add(path);
                selectedPaths.add(path);

                mPreviewImageView.addData(paths);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showError(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press with the keyboard open only closes the keyboard; the next one leaves the
        // screen.
        if (KeyboardUtils.isSoftInputShowing(this)) {
            KeyboardUtils.hideSoftInput(PublishCommentUpdateActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAdoptionResult(BaseResult baseResultBean, boolean isAdoption, int searchId) {

    }

    @Override
    public void onActionResult(BaseResult baseResultBean, int searchId) {

    }

    @Override
    public void showJinLianList(JinLianList jinLianList) {

    }

    @Override
    public void showJinLianDetail(JinLianDetailBean jinLianDetailBean) {

    }

    @Override
    public void showJinLianUpdateDetail(JinLianUpdateDetailBean jinLianUpdateDetailBean) {

    }

    @Override
    public void onCommentPublished(BaseResult baseResultBean) {
        // State 1 counts as success; any other state shows the server message and keeps the screen
        // open so the user can submit again.
        if (baseResultBean.getState() == 1) {
            // Compressed copies and temp files are only needed for the upload, so both directories
            // are deleted once it succeeds.
            CacheUtils.deleteDir(FileUtils.getCompressDir());
            CacheUtils.deleteDir(FileUtils.getTempDir());
            Intent intent = new Intent();
            // The caller receives the trimmed comment text as the content extra along with
            // RESULT_OK.
            intent.putExtra("content", etDynamic.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show(baseResultBean.getMsg());
        }

    }

    @Override
    public void showError(String message) {
        // Besides the base handling, every error is also shown as a toast; the compression failure
        // path comes through here as well.
        super.showError(message);
        ToastUtils.show(message);
    }

    /**
     * The left button closes without setting a result; the right button submits.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Text is required even when an image is attached; an empty field shows a toast
                // and sends nothing.
                if (TextUtils.isEmpty(etDynamic.getText().toString())) {
                    ToastUtils.show("内容不能为空");
                    return;
                }
                // With images, Luban's blocking get runs inside map after observeOn moves the work
                // to an IO thread, and the form is built back on the main thread where the
                // EditText is read.
                if (selectedPaths.size() != 0) {
                    // compress the selected images off the main thread, skipping GIFs
                    Observable.just(selectedPaths).observeOn(Schedulers.io()).map(list -> Luban.with(this)
                            .load(list)
                            .ignoreBy(100)
                            .setTargetDir(FileUtils.getCompressDir())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String s) {
                                    // Returning false leaves a file uncompressed; for example a
                                    // path ending in .GIF is lowercased to .gif and skipped, as is
                                    // an empty path.
                                    return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");
                                }
                            }).get()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<File>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            compressDisposable = disposable;
                        }

                        @Override
                        public void onNext(List<File> list) {
                            // Form parts go in this order: content, contingency_id, parent_id, one
                            // file part per compressed file, releaseDate, then type 1. For
                            // example, two images yield two file parts, each named after its
                            // compressed file.
                            MultipartBody.Builder builder = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM);
                            builder.addFormDataPart("content", etDynamic.getText().toString());
                            builder.addFormDataPart("contingency_id", contingencyId);
                            builder.addFormDataPart("parent_id", parentCommentsId);
                            for (int i = 0; i < list.size(); i++) {
                                // Each file part carries the file returned by Luban, not the
                                // original pick.
                                RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(i));
                                builder.addFormDataPart("file", list.get(i).getName(), imageBody);
                            }
                            // Concatenating with an empty string turns the long into its decimal
                            // text.
                            builder.addFormDataPart("releaseDate", releaseDate + "");
                            builder.addFormDataPart("type", "1");
                            MultipartBody requestBody = builder.build();
                            mPresenter.publishComment(requestBody, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                            // A throwable without a message falls back to toString so the toast
                            // still has text.
                            showError(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    // Without images, the same fields are sent, but the file part is the literal
                    // text [] instead of any file upload.
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    builder.addFormDataPart("content", etDynamic.getText().toString());
                    builder.addFormDataPart("contingency_id", contingencyId);
                    builder.addFormDataPart("parent_id", parentCommentsId);
                    builder.addFormDataPart("file", "[]");
                    builder.addFormDataPart("releaseDate", releaseDate + "");
                    builder.addFormDataPart("type", "1");
                    MultipartBody requestBody = builder.build();
                    mPresenter.publishComment(requestBody, true);
                }
                break;
        }
    }

    /**
     * Offers two sources: the first option asks for camera permission and on grant starts
     * PhotoPicker's camera, whose result returns through onActivityResult; the second opens the
     * album picker for one image, preselecting selectedMedia, with its result handled there under
     * request code 188.
     */
    public void showPickerDialog() {
        VerticalTwoOptionAltDialog dialog = new VerticalTwoOptionAltDialog(this);
        dialog.setListener(new VerticalTwoOptionAltDialog.TwoOptionAltListener() {
            @Override
            public void onFirstClick() {
                RxPermissions perm = new RxPermissions(PublishCommentUpdateActivity.this);
                perm.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A denied permission only shows a toast; no camera opens.
                        if (aBoolean) {
                            PhotoPicker.takePhoto(PublishCommentUpdateActivity.this, false);
                        } else {
                            ToastUtils.show("没有相机权限，请在[设置]> [权限]中打开权限");
                        }
                    }
                });
            }

            @Override
            public void onSecondClick() {
                PictureSelector.create(PublishCommentUpdateActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(PictureStyleFactory.create())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(2)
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
}
