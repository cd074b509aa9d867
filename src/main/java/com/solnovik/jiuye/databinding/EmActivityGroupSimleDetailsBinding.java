/*
 * Binds the em_activity_group_simle_details layout, with eight child views that include an avatar,
 * an add-to-group button, a reason field, a progress bar and several text views. The inflate
 * overloads turn the layout resource into views, optionally add the root to a parent, and always
 * finish in bind. bind resolves each child by ID in a fixed order and builds the object only if
 * none is missing. Otherwise it throws a NullPointerException with the name of the first absent
 * view. Every field is final and set once by the private constructor, so the references never
 * change after binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmActivityGroupSimleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button btnAddToGroup;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvIntroduction;

  private EmActivityGroupSimleDetailsBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull Button btnAddToGroup, @NonNull EditText etReason, @NonNull ProgressBar loading,
      @NonNull TextView name, @NonNull View statusBarView, @NonNull TextView tvAdmin,
      @NonNull TextView tvIntroduction) {
    this.root = root;
    this.avatar = avatar;
    this.btnAddToGroup = btnAddToGroup;
    this.etReason = etReason;
    this.loading = loading;
    this.name = name;
    this.statusBarView = statusBarView;
    this.tvAdmin = tvAdmin;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed to the inflater only for layout params, with attach off. The view is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_group_simle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGroupSimleDetailsBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Lookups run in field order and each sets missingId first, so a break reports the earliest
    // absent ID. If both loading and name are absent, the message names "loading" because it is
    // checked first.
    missingId: {
      missingId = "avatar";
      ImageView avatar = (ImageView) rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "btnAddToGroup";
      Button btnAddToGroup = (Button) rootView.findViewById(R.id.btn_add_to_group);
      if (btnAddToGroup == null) {
        break missingId;
      }

      missingId = "etReason";
      EditText etReason = (EditText) rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      missingId = "loading";
      ProgressBar loading = (ProgressBar) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "statusBarView";
      // No cast is needed here because the field type is View itself, so any view type under this
      // ID is accepted.
      View statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "tvAdmin";
      TextView tvAdmin = (TextView) rootView.findViewById(R.id.tv_admin);
      if (tvAdmin == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = (TextView) rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      // All eight lookups passed. The root cast assumes a LinearLayout root and throws
      // ClassCastException for any other type.
      return new EmActivityGroupSimleDetailsBinding((LinearLayout) rootView, avatar, btnAddToGroup,
          etReason, loading, name, statusBarView, tvAdmin, tvIntroduction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
