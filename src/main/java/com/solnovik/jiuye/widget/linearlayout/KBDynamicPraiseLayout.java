/*
 * Horizontal action bar with praise, comment, reward and delete text views. A single shared
 * onClick routes each tap to the matching method of the ActionCallback given to setCallback. The
 * counters are pushed in from outside: praise as a ready-made string, and comment and reward as
 * numbers. Taps made before a callback is set are dropped.
 */
package com.solnovik.jiuye.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.R;

/**
 * <pre>
 *     desc   : 点赞回复布局
 * </pre>
 */
public class KBDynamicPraiseLayout extends LinearLayout implements View.OnClickListener {

    private TextView praise;
    private TextView comment;
    private TextView reward;

    private TextView delete;
    private ActionCallback callback;

    public KBDynamicPraiseLayout(Context context) {
        this(context, null);
    }

    public KBDynamicPraiseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_kb_dynamic, this, true);
        setOrientation(HORIZONTAL);

        praise = findViewById(R.id.tv_praise);
        comment = findViewById(R.id.tv_comment);
        reward = findViewById(R.id.tv_reward);
        delete = findViewById(R.id.tv_delete);

        comment.setOnClickListener(this);
        praise.setOnClickListener(this);
        reward.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no callback set, a tap does nothing and is not kept for later.
        if (callback == null) return;
        // Dispatch is keyed on the clicked view's id, so only the four ids wired in initViews
        // reach the callback; any other id falls through silently.
        switch (v.getId()) {
            case R.id.tv_praise:
                callback.onPraise();
                break;
            case R.id.tv_comment:
                callback.onComment();
                break;
            case R.id.tv_reward:
                callback.onReward();
                break;
            case R.id.tv_delete:
                callback.onDelete();
                break;
        }
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void setComment(int comment) {
        // Zero or negative counts show an empty label instead of a number: 0 gives "" and 5 gives
        // "5".
        if (comment > 0) {
            this.comment.setText(String.valueOf(comment));
        } else {
            this.comment.setText("");
        }
    }

    public void setPraise(String praise) {
        this.praise.setText(praise);
    }

    public void setReward(int reward) {
        // Unlike setComment, a zero reward is shown as "0".
        this.reward.setText(String.valueOf(reward));
    }

    public interface ActionCallback{

        void onPraise();

        void onComment();

        void onReward();

        void onDelete();
    }
}
