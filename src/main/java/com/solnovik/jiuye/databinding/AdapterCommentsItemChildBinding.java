/*
 * Binds adapter_comments_item_child, a LinearLayout with a name, a content text and an image list,
 * to three typed fields. inflate creates the tree and bind checks the ids in order. bind returns
 * the holder or throws a NullPointerException naming the first missing id.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterCommentsItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childImages;

  @NonNull
  public final TextView childContent;

  @NonNull
  public final TextView childName;

  /**
   * The two TextView parameters come in the order content then name; swapping them at the call in
   * bind would compile and bind the wrong views.
   */
  private AdapterCommentsItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childImages, @NonNull TextView childContent,
      @NonNull TextView childName) {
    this.rootView = rootView;
    this.childImages = childImages;
    this.childContent = childContent;
    this.childName = childName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentsItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false keeps the inflater from returning parent, so bind gets the layout root; a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static AdapterCommentsItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comments_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentsItemChildBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    // The lookup order decides which name is reported when several views are absent: if both the
    // image list and the name are missing, only "rvChildCommentsImage" appears.
    missingId: {
      missingId = "rvChildCommentsImage";
      RecyclerView childImages = rootView.findViewById(R.id.rv_child_comments_image);
      if (childImages == null) {
        break missingId;
      }

      missingId = "tvChildCommentsContent";
      TextView childContent = rootView.findViewById(R.id.tv_child_comments_content);
      if (childContent == null) {
        break missingId;
      }

      missingId = "tvChildCommentsName";
      TextView childName = rootView.findViewById(R.id.tv_child_comments_name);
      if (childName == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all three lookups succeed; a different root type throws
      // ClassCastException.
      return new AdapterCommentsItemChildBinding((LinearLayout) rootView, childImages, childContent,
          childName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
