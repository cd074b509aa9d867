/*
 * Binds the em_grid_owner layout, a RelativeLayout root with two ImageViews, two LinearLayouts and
 * a name TextView. The inflate overloads inflate the resource, optionally attach the root and pass
 * it to bind. bind looks up all five children and returns a binding only if each one is found. The
 * first missing child ends the process with a NullPointerException that names it.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmGridOwnerBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts the inflated
   * root to it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView badgeDelete;

  @NonNull
  public final LinearLayout buttonAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout lBgId;

  @NonNull
  public final TextView tvName;

  private EmGridOwnerBinding(@NonNull RelativeLayout root, @NonNull ImageView badgeDelete,
      @NonNull LinearLayout buttonAvatar, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout lBgId, @NonNull TextView tvName) {
    this.root = root;
    this.badgeDelete = badgeDelete;
    this.buttonAvatar = buttonAvatar;
    this.ivAvatar = ivAvatar;
    this.lBgId = lBgId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmGridOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmGridOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but leaves attaching to the check below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.em_grid_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmGridOwnerBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Lookups follow field order, with missingId set before each one. If iv_avatar is absent but
    // badge_delete and button_avatar are present, the throw reports "ivAvatar".
    missingId: {
      missingId = "badgeDelete";
      ImageView badgeDelete = (ImageView) rootView.findViewById(R.id.badge_delete);
      if (badgeDelete == null) {
        break missingId;
      }

      missingId = "buttonAvatar";
      LinearLayout buttonAvatar = (LinearLayout) rootView.findViewById(R.id.button_avatar);
      if (buttonAvatar == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "lBgId";
      LinearLayout lBgId = (LinearLayout) rootView.findViewById(R.id.l_bg_id);
      if (lBgId == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // All children are present at this point. A root of any type other than RelativeLayout makes
      // this cast throw ClassCastException.
      return new EmGridOwnerBinding((RelativeLayout) rootView, badgeDelete, buttonAvatar, ivAvatar,
          lBgId, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
