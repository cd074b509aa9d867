/*
 * Shows a text passed in through the intent under a fixed title, with the first line indented. It
 * uses no presenter. `start` is the entry point, and it puts the required `content` extra on the
 * intent.
 */
package com.solnovik.jiuye.ui.daythink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;

/**
 * 内容详情
 */
public class MaterialDetailActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private String content;
    private String label;

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means the screen has no presenter, so nothing here may use one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar);
        toolbar_title.setText("内容详情");
        // The `content` extra is expected to be set, as `start` does. The text is then wrapped in
        // a `StringBuilder` and read back out unchanged.
        content = getIntent().getStringExtra("content");
        StringBuilder sb = new StringBuilder(content);
        // The two prefix characters are real text that reserves space. For "abc", the displayed
        // string is those two characters followed by "abc".
        SpannableStringBuilder style = new SpannableStringBuilder("缩进"+sb.toString());//设置文字缩进
        // Painting characters 0 to 2 transparent hides the prefix but keeps its width, so the
        // first line appears indented by two characters.
        style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //文字隐藏
        text.setText(style);
    }

    public static void start(Context context,String content){
        Intent intent = new Intent(context,MaterialDetailActivity.class);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }
}
