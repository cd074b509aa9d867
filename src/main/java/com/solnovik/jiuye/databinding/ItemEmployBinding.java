/*
 * Binds a row layout with a ConstraintLayout root and four TextViews for a title, a type and two
 * counts. inflate builds the view tree and hands it to bind, which resolves each child by id once.
 * If a child is absent it fails at once with that child's name, so a layout edit that drops or
 * renames an id shows up at bind time instead of as a later null.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemEmployBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView seeCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemEmployBinding(@NonNull ConstraintLayout rootView, @NonNull TextView likeCount,
      @NonNull TextView seeCount, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.likeCount = likeCount;
    this.seeCount = seeCount;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_employ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets each failed lookup jump straight to the single throw below, and
    // missingId is set before every lookup so it names the view that was not found. Example: if
    // tv_see_count is absent, the first lookup succeeds and the message ends in tvSeeCount, while
    // tv_title and tv_type are never searched.
    missingId: {
      missingId = "tvLikeCount";
      TextView likeCount = (TextView) rootView.findViewById(R.id.tv_like_count);
      if (likeCount == null) {
        break missingId;
      }

      missingId = "tvSeeCount";
      TextView seeCount = (TextView) rootView.findViewById(R.id.tv_see_count);
      if (seeCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = (TextView) rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView type = (TextView) rootView.findViewById(R.id.tv_type);
      if (type == null) {
        break missingId;
      }

      return new ItemEmployBinding((ConstraintLayout) rootView, likeCount, seeCount, title, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
