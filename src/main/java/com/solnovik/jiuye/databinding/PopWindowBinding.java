/*
 * Wraps the pop_window layout, whose root is a LinearLayout. inflate builds the tree and bind
 * takes out its ListView and an inner LinearLayout, throwing as soon as either id is missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class PopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private PopWindowBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.listView = listView;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root stays detached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without being attached, so its layout params suit that
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      // The name reported for this lookup is "listview", which differs in case from the listView
      // field it fills.
      missingId = "listview";
      ListView listView = (ListView) rootView.findViewById(R.id.listview);
      if (listView == null) {
        break missingId;
      }

      missingId = "llBg";
      LinearLayout llBg = (LinearLayout) rootView.findViewById(R.id.ll_bg);
      if (llBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new PopWindowBinding((LinearLayout) rootView, listView, llBg);
    }
    // For example, a tree with R.id.listview but without R.id.ll_bg ends here with "Missing
    // required view with ID: llBg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
