/*
 * Gives typed access to an emoji row whose root is itself an ImageView, with a second reference
 * emojiImage found through the iv_emoji ID. inflate creates the view, may add it to a parent, and
 * then calls bind, which returns the binding or throws if the ID cannot be found.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmojiRowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView emojiImage;

  private EmojiRowBinding(@NonNull ImageView rootView, @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiRowBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_emoji;
      missingId = "ivEmoji";
      // The root is an ImageView with no children, and View.findViewById checks the view's own ID.
      // So emojiImage is non-null only when the root itself carries iv_emoji, and it is then the
      // same object as rootView.
      ImageView emojiImage = rootView.findViewById(id);
      if (emojiImage == null) {
        break missingId;
      }

      // Both constructor arguments refer to one view; the cast fails if the root is not an
      // ImageView.
      return new EmojiRowBinding((ImageView) rootView, emojiImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
