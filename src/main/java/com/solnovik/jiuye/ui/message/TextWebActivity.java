/*
 * Shows plain text passed as the "content" intent extra in a TextView under a toolbar. start drops
 * the request if context is null, and no presenter is used.
 */
package com.solnovik.jiuye.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;

public class TextWebActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_text)
    TextView tv_text;

    private String content;

    public static void start(Context context, String content) {
        // A null content is still put in the extra, and initView then leaves tv_text unchanged.
        if (context == null) return;
        Intent intent = new Intent(context, com.solnovik.jiuye.ui.message.TextWebActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textweb;
    }

    @Override
    protected void initView() {
        // The toolbar title is not set here, so it keeps its layout text.
        setupToolbar(toolbar);

        content = getIntent().getStringExtra("content");
        // Without the extra, tv_text keeps whatever text the layout gives it.
        if (content != null) {
            tv_text.setText(content);
        }
    }

}
