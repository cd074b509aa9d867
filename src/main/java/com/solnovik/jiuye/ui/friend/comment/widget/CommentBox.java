/*
 * Input bar for writing a comment or a reply. Between openings it keeps the target id, the comment
 * being replied to and the typed text. showing blocks any reopening until dismissCommentBox resets
 * it, so show and dismiss must alternate. Dismissing only hides the keyboard and optionally clears
 * focus; the bar is shown by showCommentBox and hidden only through setCommentBoxVisible.
 * startComment, hide and clearText just forward to the other methods.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.solnovik.jiuye.databinding.WidgetCommentBoxBinding;
import com.solnovik.jiuye.ui.friend.comment.CommentInfo;

import java.util.Objects;

/**
 * Comment input bar (layout widget_comment_box). showCommentBox opens it with the keyboard for a
 * post or comment id, optionally replying to a comment (the hint then names its author); while
 * open, further show calls are ignored. The typed text stays as a draft until clearDraft or until
 * the box is opened for another target. Send reports the target comment and the trimmed text.
 */
public class CommentBox extends FrameLayout {

    public interface OnCommentSendClickListener {
        void onCommentSendClick(View v, CommentInfo parentComment, String commentContent);
    }

    private final EditText input;
    /**
     * Used only to decide whether the kept draft belongs to the new target; sending reports the
     * parent comment but not this id.
     */
    private String targetId;
    private CommentInfo parentComment;
    private boolean showing;
    private OnCommentSendClickListener onCommentSendClickListener;

    public CommentBox(Context context) {
        this(context, null);
    }

    public CommentBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetCommentBoxBinding binding = WidgetCommentBoxBinding.inflate(LayoutInflater.from(context), this, true);
        input = binding.edCommentContent;
        binding.btnSend.setOnClickListener(v -> {
            if (onCommentSendClickListener != null) {
                // The text is trimmed, so a blank draft arrives as an empty string. The draft is
                // not cleared here.
                onCommentSendClickListener.onCommentSendClick(v, parentComment, input.getText().toString().trim());
            }
        });
    }

    public void setOnCommentSendClickListener(OnCommentSendClickListener listener) {
        this.onCommentSendClickListener = listener;
    }

    public void showCommentBox(String id, CommentInfo parent) {
        if (showing) {
            return;
        }
        showing = true;
        // Reopening for the same id and the same parent keeps the draft. A different id, or a
        // different parent compared with equals, empties the field.
        if (!TextUtils.equals(id, targetId) || !Objects.equals(parent, parentComment)) {
            input.setText("");
        }
        targetId = id;
        parentComment = parent;
        input.setHint(parent == null ? "说点什么吧" : "回复" + parent.getCommentCreatorName() + "：");
        setVisibility(VISIBLE);
        input.requestFocus();
        // Moves the cursor to the end of any kept draft.
        input.setSelection(input.length());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void dismissCommentBox(boolean clearFocus) {
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        if (clearFocus) {
            input.clearFocus();
        }
    }

    public void clearDraft() {
        input.setText("");
        // The reply target is reset as well, so a send before the next opening reports no parent
        // comment.
        parentComment = null;
    }

    public void setCommentBoxVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void startComment(String id, CommentInfo parent) {
        showCommentBox(id, parent);
    }

    public void hide(boolean clearFocus) {
        dismissCommentBox(clearFocus);
    }

    public void clearText() {
        clearDraft();
    }
}
