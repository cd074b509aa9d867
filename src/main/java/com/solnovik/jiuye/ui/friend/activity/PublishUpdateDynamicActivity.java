/*
 * Screen for writing a text post with up to nine photos and publishing it. Photos come from the
 * album picker or the camera through onActivityResult and are held in two parallel lists:
 * LocalMedia objects for the picker and preview, and plain file paths for the grid and the upload.
 * On publish, the paths are compressed with Luban on an io thread. Back on the main thread, a
 * multipart body with the text and each file is built and handed to the presenter.
 * showPraiseResult closes the screen with RESULT_OK when the returned state is 1, after clearing
 * the compress and temp directories.
 */
package com.solnovik.jiuye.ui.friend.activity;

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
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.friend.CommentDictBean;
import com.solnovik.jiuye.bean.friend.FriendCircleBean;
import com.solnovik.jiuye.bean.friend.FriendCircleDetailBean;
import com.solnovik.jiuye.util.CacheUtils;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.PictureStyleFactory;
import com.solnovik.jiuye.util.FileUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.friend.contract.FriendCircleContract;
import com.solnovik.jiuye.ui.friend.presenter.FriendCirclePresenter;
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
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class PublishUpdateDynamicActivity extends BaseActivity<FriendCirclePresenter>
  implements FriendCircleContract.FriendCircleView {
  /**
   * Passed to the preview grid as its limit; showPicker uses its own literal 9, so both must
   * change together.
   */
  public static final int MAX_IMAGE_COUNT = 9;
  @BindView(R.id.et_dynamic)
  EditText etDynamic;
  @BindView(R.id.preview_image_content)
  PreviewImageView mPreviewImageView;
  @BindView(R.id.tv_right)
  TextView tvRight;

  /**
   * Display and upload paths, parallel to selectedMedia: album results rebuild it, while
   * onPhotoPicked and onDelete change both lists together, and publishing reads only this list.
   */
  private List<String> selectedPaths =new ArrayList<>();
  /**
   * Fed to the album picker as the preselection and to the full-screen preview; each album result
   * replaces it outright.
   */
  private List<LocalMedia> selectedMedia = new ArrayList<>();
  /**
   * Set when the compression pipeline subscribes, so onDestroy can cancel it before its
   * main-thread callback runs on a finished activity.
   */
  private Disposable compressDisposable;

  /**
   * The right button confirms and finishes without keeping the draft; the left button only
   * dismisses the dialog.
   */
  private void showExitDialog() {
    ChoiceDialog exitDialog = new ChoiceDialog(this);
    exitDialog.setChoiceListener(new ChoiceDialog.ChoiceListener() {
      @Override
      public void onRightClick() {
        finish();
      }

      @Override
      public void onLeftClick() {

      }
    });
    exitDialog.showWithContent(
      getResources().getString(R.string.confirm_exit_edit_),
      getResources().getString(R.string.exit_edit_desc),
      getResources().getString(R.string.cancel),
      getResources().getString(R.string.confirm));
  }
  private void setPreviewListeners(){
    mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<String>() {
      @Override
      public void onPhotoClick(int position, String data, @NonNull DeleteImageView deleteImageView) {
        LogUtils.log("rrrrrrrrr","rrrrrrrr1111r");
        // DoubleUtils filters rapid repeat taps so the preview is not launched twice.
        if (!DoubleUtils.isFastDoubleClick()) {
          LogUtils.log("rrrrrrrrr","rrrrrrrr2222r");
          // This chain only sets theme and style and starts nothing; the preview itself is
          // launched by the explicit Intent below with the current media list and the tapped
          // index.
          PictureSelector.create(PublishUpdateDynamicActivity.this)
            .themeStyle(R.style.picture_default_style)
            .setPictureStyle(new PictureParameterStyle())
            .setPictureStyle(PictureStyleFactory.create());

          Intent intent = new Intent(PublishUpdateDynamicActivity.this, PictureExternalPreviewActivity.class);
          intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<LocalMedia>) selectedMedia);
          intent.putExtra("position", position);
          startActivity(intent);
          overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
        }
      }
    });
    mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showPicker();
      }
    });

    mPreviewImageView.setOnDeleteListener(new PreviewImageView.DeleteListener() {
      @Override
      public void onDelete(String data) {
        // Removal keys on the path string shown in the grid, so the same string must identify the
        // matching LocalMedia below.
        if (selectedPaths.contains(data)) {
          selectedPaths.remove(data);
        }

          Iterator iterator = selectedMedia.iterator();
          while(iterator.hasNext()){
            LocalMedia mdeia = (LocalMedia) iterator.next();
            String obj = mdeia.getPath().startsWith("content://") ? mdeia.getAndroidQToPath() : mdeia.getPath();
           if(obj.equals(data)){
             iterator.remove();
                         }

          }
      }
    });
  }
  private void loadPreviewImages(){
    // bindData receives the live selectedPaths list and MAX_IMAGE_COUNT, and each cell is filled
    // by Glide with the same grey colour while loading and on failure.
    mPreviewImageView.bindData(selectedPaths, new PreviewImageView.OnPhotoLoadListener<String>() {
      @Override
      public void onLoadPhoto(int position, String data, @NonNull DeleteImageView deleteImageView) {
        Glide.with(PublishUpdateDynamicActivity.this)
          .load(data)
          .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
          .error(new ColorDrawable(Color.parseColor("#D8D8D8")))
          .into(deleteImageView);
      }
    }, MAX_IMAGE_COUNT);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_publish_dynamic1;
  }

  @Override
  protected void initViews() {
    // Timer runs its task on a background thread, so the keyboard call is posted back with
    // runOnUiThread; the 200 ms delay defers it until after initViews has returned.
    new Timer().schedule(new TimerTask() {
      @Override
      public void run() {
        runOnUiThread(new Runnable() {
          public void run() {
            // UI代码
            KeyboardUtils.showSoftInput(etDynamic);
          }
        });
      }
    }, 200);
    // Publish starts disabled, and the watcher re-evaluates it on every change, so deleting all
    // text disables it again.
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
   
    // Listeners are attached before the first bind; selectedPaths is empty at this point, so the
    // grid starts with no photos.
    setPreviewListeners();
    loadPreviewImages();
  }

  /**
   * These contract callbacks have no role on this screen and do nothing.
   */
  @Override
  public void showCommentDicts(List<CommentDictBean> commentDicts, int position, boolean canLoadMore, boolean clearOld) {

  }

  @Override
  public void showPraiseResult(BaseResult praiseResult) {
    // State 1 counts as success: compressed and temp files are deleted, RESULT_OK goes back to the
    // caller and the screen closes. Any other state only shows the server message and keeps the
    // draft.
    if (praiseResult.getState() == 1) {
      ToastUtils.show(praiseResult.getMsg());
      CacheUtils.deleteDir(FileUtils.getCompressDir());
      CacheUtils.deleteDir(FileUtils.getTempDir());
      setResult(RESULT_OK, new Intent());
      finish();
    } else {
      ToastUtils.show(praiseResult.getMsg());
    }
  }

  @Override
  public void showCommentResult(BaseResult baseResult, int position) {

  }

  @Override
  public void showReplyResult(BaseResult baseResult) {

  }

  @Override
  public void showLikeResult(BaseResult baseResult, boolean isLike, int position) {

  }

  @Override
  public void showFriendCircle(FriendCircleBean friendCircleBean) {

  }

  @Override
  public void showSubmitResult(BaseResult baseResult) {

  }

  @Override
  public void showFriendCircleDetail(FriendCircleDetailBean friendCircleDetailBean) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 188 is the request code that showPicker passes to forResult.
    if(resultCode == RESULT_OK && requestCode == 188) {

        selectedMedia = PictureSelector.obtainMultipleResult(data);
        selectedPaths.clear();
        for (LocalMedia m : selectedMedia) {
          String obj;
          if (m.isCut() && !m.isCompressed()) {
            selectedPaths.add(m.getCutPath());
          } else if (m.isCompressed() || (m.isCut() && m.isCompressed())) {
            selectedPaths.add(m.getCompressPath());
          } else {
             obj =m.getPath().startsWith("content://") ? m.getAndroidQToPath() : m.getPath();
            selectedPaths.add(obj);
          }
        }

        // setNewData replaces the grid contents, whereas the camera callback below uses addData,
        // which appends.
        mPreviewImageView.setNewData(selectedPaths);

      }
    // Every result, including the album one, is also handed to PhotoPicker. Its onPhotoPicked
    // appends a LocalMedia carrying only the path to selectedMedia, the path to selectedPaths, and
    // one cell to the grid.
    PhotoPicker.onActivityResult(this, requestCode, resultCode, data,
      new PhotoPicker.PhotoPickCallback() {
        @Override
        public void onPhotoPicked(String filePath, int fileType) {
          LocalMedia media = new LocalMedia();
          media.setPath(filePath);
          selectedMedia.add(media);
          List<String> newSelectedImages = new ArrayList<>();
          newSelectedImages.add(filePath);
          selectedPaths.add(filePath);
          mPreviewImageView.addData(newSelectedImages);
        }

        @Override
        public void onError(String message) {
          ToastUtils.showMessage(message);
        }
      });
  }

  @Override
  public void showToast(String message) {
    super.showToast(message);
    ToastUtils.show(message);
  }

  @Override
  public void onBackPressed() {
    // Back first dismisses the keyboard, and asks before leaving only when no keyboard is showing;
    // the cancel button reaches the same logic through onViewClicked.
    if (KeyboardUtils.isSoftInputShowing(this)){
      KeyboardUtils.hideSoftInput(this);
    } else {
      showExitDialog();
    }
  }

  @Override
  protected void onDestroy() {
    // Null until the first publish with photos; disposing stops a pending compression from
    // starting an upload after the screen is gone.
    if (compressDisposable != null) {
      compressDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  protected FriendCirclePresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return new FriendCirclePresenter();
  }


  @OnClick({R.id.tv_left, R.id.tv_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_left://取消按钮
       onBackPressed();
        break;
      case R.id.tv_right://发布按钮
        // The button is already disabled for empty text, but this check still runs;
        // whitespace-only text is not empty here and passes.
        if (TextUtils.isEmpty(etDynamic.getText().toString())) {
          ToastUtils.show("内容不能为空");
          return;
        }
        // With photos, compression runs on the io scheduler and the upload starts on the main
        // thread in onNext; with none, only the text part is sent right away.
        if (selectedPaths.size() != 0) {
          Observable.just(selectedPaths)
                  .observeOn(Schedulers.io())
                  .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> paths) throws Exception {
                      // Luban returns the output files, written to the compress directory; files
                      // of 100 KB or less are left uncompressed, and the filter keeps empty paths
                      // and GIFs out of compression.
                      return Luban.with(PublishUpdateDynamicActivity.this)
                              .load(paths)
                              .ignoreBy(100)
                              .setTargetDir(FileUtils.getCompressDir())
                              .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                  return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                                }
                              }).get();
                    }
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                      compressDisposable = d;
                    }

                    @Override
                    public void onNext(List<File> files) {
                      // Parts are built in order: one content text part, then one part per image,
                      // all named file; for example, text plus three photos gives four parts. Only
                      // the parts list reaches the presenter.
                      MultipartBody.Builder build = new MultipartBody.Builder()
                              .setType(MultipartBody.FORM)
                              .addFormDataPart("content", etDynamic.getText().toString());
                      for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        // Each file part carries the generic multipart/form-data media type rather
                        // than an image type.
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        build.addFormDataPart("file", file.getName(), fileBody);
                      }
                      List<MultipartBody.Part> parts = build
                              .build()
                              .parts();

                      mPresenter.uploadImages(ApiUrls.PUBLISH_DYNAMIC, parts);
                    }

                    @Override
                    public void onError(Throwable e) {
                      // A compression failure logs and shows a toast but uploads nothing, so the
                      // draft stays and publish can be pressed again.
                      LogUtils.log("PublishCommentActivity", "e == " + e.getLocalizedMessage());
                      ToastUtils.showMessage("图片处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                  });
        } else {
          List<MultipartBody.Part> parts = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("content", etDynamic.getText().toString())
            .build()
            .parts();

          mPresenter.uploadImages(ApiUrls.PUBLISH_DYNAMIC, parts);
        }
        break;
      default:
        break;
    }
  }

  public void showPicker() {

        // The first option opens the camera and the second opens the album.
        VerticalTwoOptionAltDialog vToptionAltDialog = new VerticalTwoOptionAltDialog(this);
    vToptionAltDialog.setListener(new VerticalTwoOptionAltDialog.TwoOptionAltListener() {
            @Override
            public void onFirstClick() {
                // The camera needs the runtime CAMERA permission first; a refusal only shows a
                // toast pointing to the system settings.
                new RxPermissions(PublishUpdateDynamicActivity.this).request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    PhotoPicker.takePhoto(PublishUpdateDynamicActivity.this, false);
                                } else {
                                    ToastUtils.show("没有相机权限，请在[设置]> [权限]中打开权限");
                                }
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                // 打开相册选择图片，最多9张，结果在 onActivityResult 中以 188 返回
                 PictureSelector.create(PublishUpdateDynamicActivity.this)
                         .themeStyle(R.style.picture_default_style)
                         .setPictureStyle(PictureStyleFactory.create())
                         .maxSelectNum(9)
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
    vToptionAltDialog.showOptions(getResources().getString(R.string.catch_photo), getResources().getString(R.string.from_album));
  }


}
