/*
 * Gives typed access to an emoji grid layout whose single required child is an EmojiGridView.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * either finds the grid under the root and returns the binding or throws with the recorded name.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.utils.emoji.EmojiGridView;

public final class EmojiGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiGridView emojiGrid;

  private EmojiGridBinding(@NonNull LinearLayout rootView, @NonNull EmojiGridView emojiGrid) {
    this.rootView = rootView;
    this.emojiGrid = emojiGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiGridBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingId;
    missingId: {
      // Only one lookup; on failure the message ends in gvEmoji, the recorded name, even though
      // the field is called emojiGrid.
      id = R.id.gv_emoji;
      missingId = "gvEmoji";
      EmojiGridView emojiGrid = rootView.findViewById(id);
      if (emojiGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmojiGridBinding((LinearLayout) rootView, emojiGrid);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
