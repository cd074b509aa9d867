/*
 * Gives typed access to the day_think_empty2 layout, whose RelativeLayout root holds a button, an
 * inner RelativeLayout, a text view and an image view. Each path, through either inflate overload
 * or a direct bind call, ends in bind. bind resolves the children in a fixed order and throws on
 * the first one it cannot find, so a returned instance never holds a null field.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DayThinkEmpty2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btRight;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView iv1;

  private DayThinkEmpty2Binding(@NonNull RelativeLayout rootView, @NonNull Button btRight,
      @NonNull RelativeLayout emptyView, @NonNull TextView emptyViewTv, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.btRight = btRight;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayThinkEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayThinkEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the view is attached afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.day_think_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayThinkEmpty2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view before bailing out.
    int id;
    String missingId;
    missingId: {
      id = R.id.bt_right;
      Button btRight = rootView.findViewById(id);
      if (btRight == null) {
        missingId = "btRight";
        break missingId;
      }

      id = R.id.empty_view;
      // The lookup includes the root view itself, so a root with the empty_view ID would be
      // returned here.
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        missingId = "emptyView";
        break missingId;
      }

      id = R.id.empty_view_tv;
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        missingId = "emptyViewTv";
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DayThinkEmpty2Binding((RelativeLayout) rootView, btRight, emptyView, emptyViewTv,
          iv1);
    }
    // Only a break reaches here. The message ends in the field name of the first failed lookup,
    // e.g. "emptyViewTv" when bt_right and empty_view exist but empty_view_tv does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
