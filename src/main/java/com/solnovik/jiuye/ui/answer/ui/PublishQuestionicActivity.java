/*
 * Screen for writing a question, optionally with photos, and submitting it through
 * JobAnswerPresenter. Photos come from the gallery picker (request 188) or from the camera through
 * PhotoPicker. Both sources feed two parallel lists: selectedMedia for the picker and the
 * full-screen preview, and selectedPaths for the thumbnails and the upload. On submit, the request
 * carries either the text alone or the text plus Luban-compressed image files as multipart parts.
 * showResult closes the screen when the presenter reports success. The submit button is enabled
 * only while the text box is non-empty.
 */
package com.solnovik.jiuye.ui.answer.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solnovik.jiuye.bean.answer.JobAnswerDetailBean;
import com.solnovik.jiuye.bean.answer.JobAnswerListBean;
import com.solnovik.jiuye.ui.answer.contract.JobAnswerContract;
import com.solnovik.jiuye.ui.answer.presenter.JobAnswerPresenter;
import com.solnovik.jiuye.util.CacheUtils;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.PictureStyleFactory;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.FileUtils;
import com.solnovik.jiuye.widget.dialog.ChoiceDialog;
import com.solnovik.jiuye.widget.dialog.VerticalTwoOptionAltDialog;
import com.solnovik.jiuye.widget.imageview.DeleteImageView;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;
import com.solnovik.jiuye.widget.photo.PhotoPicker;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.style.PictureParameterStyle;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the View2 contract so the presenter can report the upload outcome through showResult.
 */
public class PublishQuestionicActivity extends BaseActivity<JobAnswerPresenter> implements JobAnswerContract.View2 {

    /**
     * Limit on the images shown in the preview grid; the gallery picker has its own literal limit
     * of 9.
     */
    public static final int MAX_SELECT_COUNT = 9;
    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.preview_image_content)
    PreviewImageView mPreviewImageView;

    /**
     * Local file paths shown as thumbnails and uploaded, in display order; rebuilt from scratch
     * after each gallery pick and appended to after each camera shot.
     */
    private List<String> selectedPaths = new ArrayList<>();

    /**
     * Picker entries that match selectedPaths, passed back to the gallery as the preselection and
     * to the external preview; each gallery result replaces the whole list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Subscription of the running compression, kept so that onDestroy can cancel it.
     */
    private Disposable compressDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic1;
    }

    @Override
    protected void initViews() {
        // The keyboard is raised after a 200 ms delay; the Timer fires on a background thread, so
        // the call is posted to the UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(etDynamic);
                    }
                });
            }
        }, 200);

        etDynamic.setHint("输入您的问题");

        // Submit starts disabled and the watcher toggles it by text length: typing one character
        // enables it, and deleting that character disables it again.
        tvRight.setEnabled(false);
        etDynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (etDynamic.getText().length() > 0) {
                    tvRight.setEnabled(true);
                } else {
                    tvRight.setEnabled(false);
                }

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
            @Override
            public void onPhotoClick(int position, String data, @NonNull DeleteImageView imageView) {

                LogUtils.log("rrrrrrrrr","rrrrrrrr1111r");
                // Ignores a second tap that follows too quickly, so the preview is not opened
                // twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    LogUtils.log("rrrrrrrrr","rrrrrrrr2222r");
                    // 外部预览
                    PictureSelector.create(PublishQuestionicActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setPictureStyle(new PictureParameterStyle())
                            .setPictureStyle(PictureStyleFactory.create());
                    // Opens the external preview over the whole selectedMedia list at the tapped
                    // position, so the thumbnail index and the list order must line up.
                    Intent intent = new Intent(PublishQuestionicActivity.this, PictureExternalPreviewActivity.class);
                    intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<LocalMedia>) selectedMedia);
                    intent.putExtra("position", position);
                    PublishQuestionicActivity.this.startActivity(intent);


                    PublishQuestionicActivity.this.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                }

            }
        });

        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openPhotoPicker();

            }
        });


        mPreviewImageView.setOnDeleteListener(new PreviewImageView.DeleteListener() {
            @Override
            public void onDelete(String removePath) {
                if (selectedPaths.contains(removePath)) {
                    selectedPaths.remove(removePath);
                }

                Iterator<LocalMedia> iterator = selectedMedia.iterator();
                while (iterator.hasNext()) {
                    LocalMedia media = iterator.next();

                    String currentPath = "";
                    if (media.getPath().startsWith("content://")) {
                        currentPath = media.getAndroidQToPath();
                    } else {
                        currentPath = media.getPath();
                    }

                    if (currentPath.equals(removePath)) {
                        iterator.remove();
                    }
                }
            }
        });


        // Binds the grid to selectedPaths with a limit of MAX_SELECT_COUNT; Glide loads each
        // thumbnail and shows a flat gray drawable both while loading and on failure.
        mPreviewImageView.setData(selectedPaths, new PreviewImageView.OnPhotoLoadListener<String>() {
            @Override
            public void onLoadPhoto(int position, String data, @NonNull DeleteImageView imageView) {
                Glide.with(PublishQuestionicActivity.this).load(data).placeholder(new ColorDrawable(Color.parseColor("#D8D8D8"))).error(new ColorDrawable(Color.parseColor("#D8D8D8"))).into(imageView);
            }
        }, MAX_SELECT_COUNT);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            if (requestCode == 188) {
                // 188 matches the request code given to forResult in openPhotoPicker; the result
                // replaces selectedMedia, and selectedPaths is rebuilt from it.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                selectedPaths.clear();
                for (LocalMedia media : selectedMedia) {
                    //如果是上传必须使用裁剪之后的
                    if (media.isCut() && !media.isCompressed()) {
                        selectedPaths.add(media.getCutPath());
                        continue;
                    }

                    if (!media.isCompressed() && !(media.isCut() && media.isCompressed())) {

                        String afterCompress = "";
                        if (media.getPath().startsWith("content://")) {
                            afterCompress = media.getAndroidQToPath();
                        } else {
                            afterCompress = media.getPath();
                        }
                        selectedPaths.add(afterCompress);
                        continue;

                    } else {
                        selectedPaths.add(media.getCompressPath());
                        continue;
                    }
                }
                // Replaces the grid contents with the rebuilt list.
                mPreviewImageView.setNewData(selectedPaths);

            }
        }

        // Runs for every result, the gallery one included, and leaves it to PhotoPicker to pick
        // out its own camera requests; a captured photo is appended to both lists and added to the
        // grid as a single item.
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String path, int requestCode) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                selectedMedia.add(media);
                List<String> pics = new ArrayList<>();
                pics.add(path);
                selectedPaths.add(path);
                mPreviewImageView.addData(pics);

            }

            @Override
            public void onError(String message) {
                ToastUtils.showError(message);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // A first back press only dismisses the keyboard; a later one asks for confirmation before
        // leaving.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        ChoiceDialog dialog = new ChoiceDialog(this);
        dialog.setChoiceListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void onRightClick() {
                // Only the right, confirming button closes the screen; the left handler does
                // nothing.
                finish();
            }

            @Override
            public void onLeftClick() {

            }
        });
        dialog.showWithContent(getResources().getString(R.string.confirm_exit_edit_),
                getResources().getString(R.string.exit_edit_desc),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm)
        );
    }


    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // The left title button goes through onBackPressed, so it shares the keyboard and
                // confirmation behaviour.
                onBackPressed();
                break;
            case R.id.tv_right:
                // Guards against submitting empty text even though the watcher keeps the button
                // disabled in that case.
                if (TextUtils.isEmpty(etDynamic.getText().toString())) {
                    ToastUtils.show("内容不能为空");
                    break;
                }
                // With no images, the request carries only the problem_desc form field.
                if (selectedPaths.size() == 0) {
                    List<MultipartBody.Part> parts = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("problem_desc", etDynamic.getText().toString())
                            .build()
                            .parts();
                    // Hands the parts to the presenter; the screen stays open until showResult
                    // reports state 1.
                    mPresenter.uploadImages(parts);
                    break;
                }
                // Putting observeOn(io) before map runs the Luban compression off the main thread;
                // the files then come back to the main thread to build the request.
                io.reactivex.Observable.just(selectedPaths)
                        .observeOn(Schedulers.io()) //将图片转换成流的操作在io线程
                        .map(paths -> {
                            // Luban writes compressed copies to the compress directory; files
                            // under the 100 threshold are passed through unchanged, and so are
                            // paths the filter rejects (empty ones and GIFs). get() blocks until
                            // all are done and returns the files.
                            return top.zibin.luban.Luban.with(PublishQuestionicActivity.this).load(paths)
                                    .ignoreBy(100)
                                    .setTargetDir(FileUtils.getCompressDir()) //缓存路径
                                    .filter((top.zibin.luban.CompressionPredicate) path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif")) // 过滤
                                    .get();
                        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) //压缩完成之后主线程接收压缩后的返回值
                        .subscribe(new Observer<List<File>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                compressDisposable = disposable;
                            }

                            @Override
                            public void onNext(List<File> files) {
                                // Rebuilds the form with the same text field plus one part per
                                // returned file, all under the name file and each carrying its
                                // file name.
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                builder.addFormDataPart("problem_desc", etDynamic.getText().toString());

                                for (int i = 0; i < files.size(); i++) {
                                    File file = files.get(i);
                                    RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                    builder.addFormDataPart("file", file.getName(), req);
                                }


                                List<MultipartBody.Part> parts = builder.build().parts();
                                mPresenter.uploadImages(parts);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression errors are logged and shown, and nothing is sent.
                                LogUtils.log("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                                ToastUtils.showError(e.getLocalizedMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a pending compression from delivering its files to a destroyed activity.
        if (compressDisposable != null && !compressDisposable.isDisposed()) {
            compressDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected JobAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new JobAnswerPresenter();
    }

    /**
     * Only showResult matters to this screen; this callback and the detail, position, delete and
     * praise callbacks are left empty.
     */
    @Override
    public void showAnswerList(JobAnswerListBean l) {

    }

    @Override
    public void showAnswerDetail(JobAnswerDetailBean l) {

    }

    @Override
    public void showToast(String msg) {
        // Shows the message both through the base class and through ToastUtils.
        super.showToast(msg);
        ToastUtils.show(msg);
    }

    @Override
    public void showResult(BaseResult result) {
        // State 1 counts as success: the compression and temp directories are cleared, RESULT_OK
        // goes back to the caller and the screen closes. Any other state only shows the message,
        // so the user can retry.
        if (result.getState() == 1) {
            ToastUtils.show(result.getMsg());


            // 删除缓存
            CacheUtils.deleteDir(FileUtils.getCompressDir());
            CacheUtils.deleteDir(FileUtils.getTempDir());

            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.show(result.getMsg());
        }
    }


    @Override
    public void showResultWithPosition(BaseResult result, int position) {

    }

    @Override
    public void showDeleteResult(BaseResult result, boolean isSuccess, int position) {

    }

    @Override
    public void showPraiseResult(BaseResult job, boolean isSuccess, int position) {

    }


    /**
     * 选择图片
     */
    public void openPhotoPicker() {

        // Offers two options, the camera or the gallery; both report back through
        // onActivityResult.
        VerticalTwoOptionAltDialog dialog = new VerticalTwoOptionAltDialog(this);
        dialog.setListener(new VerticalTwoOptionAltDialog.TwoOptionAltListener() {
            @Override
            public void onFirstClick() {
                // RxPermissions asks for CAMERA and emits true only when it is granted; a refusal
                // shows a toast that points to the system settings.
                new com.tbruyelle.rxpermissions2.RxPermissions(PublishQuestionicActivity.this)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoPicker.takePhoto(PublishQuestionicActivity.this, false);
                                } else {
                                    ToastUtils.show("没有相机权限，请在[设置]> [权限]中打开权限");
                                }
                            }
                        });
            }

            @Override
            public void onSecondClick() {

                // Gallery multi-select of up to 9 images, preselected with selectedMedia so
                // earlier choices stay checked; crop and compression are off here, so compression
                // happens only at upload.
                PictureSelector.create(PublishQuestionicActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(PictureStyleFactory.create())
                        .maxSelectNum(9)
                        .minSelectNum(1) //设置最小数量
                        .selectionMode(2)
                        .previewImage(true) //true 是否显示gif图片
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(false)
                        .enableCrop(false) //是否选择视频
                        .compress(false)
                        .compressQuality(60) //压缩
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
        dialog.showOptions(getResources().getString(R.string.catch_photo),
                getResources().getString(R.string.from_album)
        );
    }
}
