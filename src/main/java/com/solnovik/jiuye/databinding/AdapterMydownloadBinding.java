/*
 * Holds typed references to seven child views of the adapter_mydownload layout plus its
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves each child by ID in a fixed order and constructs the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first view that was not found.
 * Callers get the item view from getRoot and work on the children through the public final fields,
 * which never change after construction.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterMydownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final RadioButton tvFileChoose;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSubtitle;

  @NonNull
  public final TextView tvFileTitle;

  private AdapterMydownloadBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout chooseLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView ivFileType, @NonNull RadioButton tvFileChoose,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileSubtitle,
      @NonNull TextView tvFileTitle) {
    this.root = root;
    this.chooseLayout = chooseLayout;
    this.itemLayout = itemLayout;
    this.ivFileType = ivFileType;
    this.tvFileChoose = tvFileChoose;
    this.tvFileSize = tvFileSize;
    this.tvFileSubtitle = tvFileSubtitle;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterMydownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMydownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, because with true LayoutInflater would
    // return the parent instead of the new root. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_mydownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMydownloadBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the view that just
    // failed. For example, if iv_file_type is absent, the first two lookups pass and the message
    // reads "Missing required view with ID: ivFileType".
    missingId: {
      missingId = "chooseLayout";
      LinearLayout chooseLayout = rootView.findViewById(R.id.choose_layout);
      if (chooseLayout == null) {
        break missingId;
      }

      missingId = "itemLayout";
      ConstraintLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "ivFileType";
      ImageView ivFileType = rootView.findViewById(R.id.iv_file_type);
      if (ivFileType == null) {
        break missingId;
      }

      missingId = "tvFileChoose";
      // The lookup's result is cast to RadioButton on assignment, so a view of another type under
      // tv_file_choose throws ClassCastException here rather than being reported as missing.
      RadioButton tvFileChoose = rootView.findViewById(R.id.tv_file_choose);
      if (tvFileChoose == null) {
        break missingId;
      }

      missingId = "tvFileSize";
      TextView tvFileSize = rootView.findViewById(R.id.tv_file_size);
      if (tvFileSize == null) {
        break missingId;
      }

      missingId = "tvFileSubtitle";
      TextView tvFileSubtitle = rootView.findViewById(R.id.tv_file_subtitle);
      if (tvFileSubtitle == null) {
        break missingId;
      }

      missingId = "tvFileTitle";
      TextView tvFileTitle = rootView.findViewById(R.id.tv_file_title);
      if (tvFileTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other root type
      // throws ClassCastException instead of the NullPointerException below.
      return new AdapterMydownloadBinding((LinearLayout) rootView, chooseLayout, itemLayout,
          ivFileType, tvFileChoose, tvFileSize, tvFileSubtitle, tvFileTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
