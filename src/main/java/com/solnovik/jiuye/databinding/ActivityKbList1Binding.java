/*
 * Holds direct references to the views of the activity_kb_list1 layout: a RelativeLayout root with
 * a RecyclerView, two RelativeLayouts, an ImageView, a plain View and five TextViews. Callers get
 * an instance from either inflate overload, which both end in bind, or by calling bind on a tree
 * that is already inflated. bind resolves every child id once, in a fixed order, and throws before
 * construction if any view is absent. The private constructor only stores what bind found, so
 * every public field is non-null for the life of the instance.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityKbList1Binding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as plain View, so callers get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTextNumber;

  @NonNull
  public final TextView tvTitle;

  private ActivityKbList1Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivLeft, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull View statusBarView, @NonNull TextView tv1,
      @NonNull TextView tvRight, @NonNull TextView tvTextNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivLeft = ivLeft;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.statusBarView = statusBarView;
    this.tv1 = tv1;
    this.tvRight = tvRight;
    this.tvTextNumber = tvTextNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root has no container to resolve its layout
   * params against.
   */
  @NonNull
  public static ActivityKbList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_kb_list1, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKbList1Binding bind(@NonNull View rootView) {
    // Each lookup records its name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants. The assignment casts to TextView, so
      // an id on a view of another class throws ClassCastException instead of reaching the null
      // check.
      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_left;
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      missingId = "statusBarView";
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // missingId records the field name tv1, not the id name tv_1, so error messages use the Java
      // name.
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_text_number;
      missingId = "tvTextNumber";
      TextView tvTextNumber = rootView.findViewById(id);
      if (tvTextNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the bound view itself to be
      // a RelativeLayout.
      return new ActivityKbList1Binding((RelativeLayout) rootView, btnConfirm, ivLeft, rlBottom,
          rlTitle, rvList, statusBarView, tv1, tvRight, tvTextNumber, tvTitle);
    }
    // Reached only through a break, so missingId holds the first absent view in lookup order: if
    // ivLeft and tvTitle are both missing, the message ends in ivLeft.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
