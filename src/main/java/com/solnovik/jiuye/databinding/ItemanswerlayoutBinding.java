/*
 * Binds the itemanswerlayout layout, a LinearLayout root with a nested LinearLayout and two
 * TextViews, to a holder with final fields. bind checks ll_layout, tag and tag_topic in that
 * order, and both inflate overloads end there.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemanswerlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The nested LinearLayout found under ll_layout, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagTopic;

  private ItemanswerlayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull TextView tag, @NonNull TextView tagTopic) {
    this.root = root;
    this.layout = layout;
    this.tag = tag;
    this.tagTopic = tagTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemanswerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemanswerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.itemanswerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemanswerlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    String id;
    missingId: {
      LinearLayout layout = rootView.findViewById(R.id.ll_layout);
      if (layout == null) {
        id = "llLayout";
        break missingId;
      }

      // If tag is missing the message reads "Missing required view with ID: tag"; here the
      // reported name matches the resource id exactly.
      TextView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        id = "tag";
        break missingId;
      }

      TextView tagTopic = rootView.findViewById(R.id.tag_topic);
      if (tagTopic == null) {
        id = "tagTopic";
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ItemanswerlayoutBinding((LinearLayout) rootView, layout, tag, tagTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
