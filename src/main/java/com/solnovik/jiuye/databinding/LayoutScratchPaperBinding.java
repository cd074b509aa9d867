/*
 * Binds the scratch-paper layout, whose root must be a LinearLayout. Unlike the bindings that
 * inflate into a parent, inflate here creates a detached view tree, adds it to the parent only
 * when asked, and passes the new root to bind. bind then looks up two icons, an inner
 * LinearLayout, three text views and a WordPad, and keeps them in final fields.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.view.WordPad;

public final class LayoutScratchPaperBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return the narrower type without a cast at the
   * caller.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ashbinIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout wordPadLayout;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView redoText;

  @NonNull
  public final TextView withdrawText;

  @NonNull
  public final WordPad wordPad;

  private LayoutScratchPaperBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ashbinIcon, @NonNull ImageView closeIcon,
      @NonNull LinearLayout wordPadLayout, @NonNull TextView clearText,
      @NonNull TextView redoText, @NonNull TextView withdrawText, @NonNull WordPad wordPad) {
    this.rootLayout = rootLayout;
    this.ashbinIcon = ashbinIcon;
    this.closeIcon = closeIcon;
    this.wordPadLayout = wordPadLayout;
    this.clearText = clearText;
    this.redoText = redoText;
    this.withdrawText = withdrawText;
    this.wordPad = wordPad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutScratchPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attachment; the caller must add the result to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScratchPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without attaching it. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.layout_scratch_paper, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScratchPaperBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    missingId: {
      ImageView ashbinIcon = rootView.findViewById(R.id.iv_ashbin);
      if (ashbinIcon == null) {
        missingId = "ivAshbin";
        break missingId;
      }

      ImageView closeIcon = rootView.findViewById(R.id.iv_close);
      if (closeIcon == null) {
        missingId = "ivClose";
        break missingId;
      }

      LinearLayout wordPadLayout = rootView.findViewById(R.id.ll_word_pad);
      if (wordPadLayout == null) {
        missingId = "llWordPad";
        break missingId;
      }

      TextView clearText = rootView.findViewById(R.id.tv_clear);
      if (clearText == null) {
        missingId = "tvClear";
        break missingId;
      }

      TextView redoText = rootView.findViewById(R.id.tv_redo);
      if (redoText == null) {
        missingId = "tvRedo";
        break missingId;
      }

      TextView withdrawText = rootView.findViewById(R.id.tv_withdraw);
      if (withdrawText == null) {
        missingId = "tvWithdraw";
        break missingId;
      }

      WordPad wordPad = rootView.findViewById(R.id.wordpad);
      if (wordPad == null) {
        missingId = "wordpad";
        break missingId;
      }

      // The cast happens only after every child is found, so a missing child is reported first. A
      // root that is not a LinearLayout then fails with ClassCastException.
      return new LayoutScratchPaperBinding((LinearLayout) rootView, ashbinIcon, closeIcon,
          wordPadLayout, clearText, redoText, withdrawText, wordPad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
