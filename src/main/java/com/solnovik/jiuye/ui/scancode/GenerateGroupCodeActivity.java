/*
 * Shows a group QR code whose content is the whole "id" extra, in the "name&&groupId" form that
 * CaptureActivity splits on "&&" to find the group. initView sets the title, shows the name part
 * and calls generateQrCode. That method encodes on an AsyncTask worker thread, then sets the image
 * or shows a failure toast on the UI thread.
 */
package com.solnovik.jiuye.ui.scancode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;

public class GenerateGroupCodeActivity extends BaseActivity {
    private String codeContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.contentIvWithLogo)
    ImageView contentIvWithLogo;
    @BindView(R.id.tv_name)
    TextView tv_name;



    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("群二维码");
        String id = getIntent().getStringExtra("id");
        // The full string, name included, is what gets encoded.
        codeContent = id;
        // The group name is the part before "&&"
        tv_name.setText(id.substring(0, id.indexOf("&&")));
        generateQrCode();

    }

    private void generateQrCode() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Uses the same 300dp black encoding as the personal code screen.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(codeContent, BGAQRCodeUtil.dp2px(GenerateGroupCodeActivity.this, 300), Color.parseColor("#000000"));
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    contentIvWithLogo.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(GenerateGroupCodeActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    public static void start(Context context, String id, boolean isMine) {
        Intent intent = new Intent(context, GenerateGroupCodeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isMine", isMine);
        // Unlike GenerateCodeActivity.start, this uses the context without a null check, so it
        // must be non-null.
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code_update;
    }
}
