// Stand-in for MultipleStatusView 1.8 (com.classic.common): a RelativeLayout that switches between its content children and a loading, empty or error view (plain views of its own, or the view it is given), shows the hint text it is given and calls its retry click listener from its own status views.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private TextView mErrorHint;
    private final List<View> mStatusViews = new ArrayList<>();
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
    }

    public final void showEmpty() {
        showEmpty(mEmptyView != null ? mEmptyView : hintView("暂无数据"), DEFAULT_LAYOUT_PARAMS);
    }

    /** Shows the empty view; only the first view given stays the empty view, as in the library. */
    public final void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        if (mEmptyView == null) {
            mEmptyView = view;
            addStatusView(view, layoutParams);
        }
        showStatusView(mEmptyView);
    }

    public final void showError() {
        if (mErrorView == null) {
            mErrorHint = hintView("加载失败，点击重试");
            mErrorView = mErrorHint;
            addStatusView(mErrorView, DEFAULT_LAYOUT_PARAMS);
        }
        showStatusView(mErrorView);
    }

    public final void showError(String hint) {
        showError();
        if (mErrorHint != null) {
            mErrorHint.setText(hint);
        }
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            RelativeLayout loading = new RelativeLayout(getContext());
            ProgressBar bar = new ProgressBar(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            loading.addView(bar, params);
            mLoadingView = loading;
            addStatusView(mLoadingView, DEFAULT_LAYOUT_PARAMS);
        }
        showStatusView(mLoadingView);
    }

    /** Hides the status views and shows the layout's own children. */
    public final void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mStatusViews.contains(child) ? View.GONE : View.VISIBLE);
        }
    }

    /** A plain status view: its text, and a click that retries. */
    private TextView hintView(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setOnClickListener(v -> {
            if (mOnRetryClickListener != null) {
                mOnRetryClickListener.onClick(v);
            }
        });
        return view;
    }

    private void addStatusView(View view, ViewGroup.LayoutParams layoutParams) {
        mStatusViews.add(view);
        addView(view, 0, layoutParams);
    }

    private void showStatusView(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
