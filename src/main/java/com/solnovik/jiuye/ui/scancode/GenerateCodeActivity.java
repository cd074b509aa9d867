/*
 * Displays a QR code that encodes the "id" extra, with the stored avatar and the account name
 * below it. start packs "id" and "isMine" into the intent. initView reads them, picks the title
 * from isMine, loads the avatar, fills in the name and then calls generateQrCode. That method
 * encodes on an AsyncTask worker thread, then sets the bitmap or shows a failure toast back on the
 * UI thread.
 */
package com.solnovik.jiuye.ui.scancode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.account.AccountManager;
import com.solnovik.jiuye.storage2.PrefsManager;

public class GenerateCodeActivity extends BaseActivity {
    /**
     * Replaced in initView by the "id" extra, which is null when that extra is missing.
     */
    private String userId = "111111";
    private boolean isMine;
    private int requestCode = 111;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.contentIvWithLogo)
    ImageView contentIvWithLogo;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_name)
    TextView tv_name;



    @Override
    protected void initView() {
        setupToolbar(toolbar);
        userId = getIntent().getStringExtra("id");
        isMine = getIntent().getBooleanExtra("isMine", false);
        // The avatar URL comes from the "user_image_url" preference; ic_user serves as both
        // placeholder and error image, so an absent or failing URL still shows an icon.
        Glide.with(this)
                .load(PrefsManager.getInstance().getString("user_image_url"))
                .apply(new RequestOptions().circleCrop().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                .into(iv_user);
        if (isMine){
            toolbar_title.setText("二维码");
        } else {
            toolbar_title.setText("群二维码");

        }
        // The nickname wins when set; an empty or null nickname falls back to the user name.
        if (!TextUtils.isEmpty(AccountManager.getInstance().getNickName())){
            tv_name.setText(AccountManager.getInstance().getNickName());
        } else {
            tv_name.setText(AccountManager.getInstance().getUserName());
        }
        generateQrCode();
    }

    private void generateQrCode() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // The side length is 300dp converted to pixels for this screen, and the foreground
                // colour is black.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(userId, BGAQRCodeUtil.dp2px(GenerateCodeActivity.this, 300), Color.parseColor("#000000"));
                return bitmap;
            }
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, which is reported with a toast instead of
                // leaving the image empty.
                if (bitmap != null) {
                    contentIvWithLogo.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(GenerateCodeActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }

            }
        }.execute();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {

        }
    }

    public static void start(Context context, String id, boolean isMine) {
        Intent intent = new Intent(context, GenerateCodeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isMine", isMine);
        // With a null context the intent is built but nothing starts.
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }
}
