/*
 * Binds layout_discview, whose root is the DiscView widget, to its background, needle and
 * play-or-pause image views and a ViewPager. inflate builds the layout, adds it to a parent if
 * asked and passes the root to bind. bind finds the four children in a fixed order and casts the
 * root to DiscView.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.preparework.widget.DiscView;

public final class LayoutDiscviewBinding implements ViewBinding {
  /**
   * Typed as DiscView so getRoot gives callers the widget without a cast.
   */
  @NonNull
  private final DiscView root;

  @NonNull
  public final ImageView ivDiscBackground;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ViewPager vpDiscContain;

  private LayoutDiscviewBinding(@NonNull DiscView root, @NonNull ImageView ivDiscBackground,
      @NonNull ImageView ivNeedle, @NonNull ImageView ivPlayOrPause,
      @NonNull ViewPager vpDiscContain) {
    this.root = root;
    this.ivDiscBackground = ivDiscBackground;
    this.ivNeedle = ivNeedle;
    this.ivPlayOrPause = ivPlayOrPause;
    this.vpDiscContain = vpDiscContain;
  }

  @Override
  @NonNull
  public DiscView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDiscviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the returned view equal to the
    // root for bind, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.layout_discview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The field ivDiscBackground is looked up under the resource id ivDiscBlackgound, and that
      // spelling is what a missing-view message shows.
      id = R.id.ivDiscBlackgound;
      missingId = "ivDiscBlackgound";
      ImageView ivDiscBackground = rootView.findViewById(id);
      if (ivDiscBackground == null) {
        break missingId;
      }

      id = R.id.ivNeedle;
      missingId = "ivNeedle";
      ImageView ivNeedle = rootView.findViewById(id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPause;
      missingId = "ivPlayOrPause";
      ImageView ivPlayOrPause = rootView.findViewById(id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.vpDiscContain;
      missingId = "vpDiscContain";
      ViewPager vpDiscContain = rootView.findViewById(id);
      if (vpDiscContain == null) {
        break missingId;
      }

      // Casting to DiscView means binding any other root type throws ClassCastException, even when
      // all four children exist.
      return new LayoutDiscviewBinding((DiscView) rootView, ivDiscBackground, ivNeedle,
          ivPlayOrPause, vpDiscContain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
