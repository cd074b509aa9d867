/*
 * Binds R.layout.activity_add_kb_update, exposing an EditText, a MultipleStatusView and a TextView
 * under a LinearLayout root. inflate builds the tree, and bind finds the three children. bind then
 * either returns a binding holding all of them or throws, naming the first one that is missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.solnovik.jiuye.R;

public final class ActivityAddKbUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView tvFind;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityAddKbUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull MultipleStatusView multipleStatusView, @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.etName = etName;
    this.multipleStatusView = multipleStatusView;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKbUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKbUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent,
    // when non-null, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_add_kb_update, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKbUpdateBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is reassigned before each search, so after a break it names the view that came
    // back null; for example, with multiple_status_view missing, the message ends with
    // multipleStatusView.
    missingId: {
      missingId = "etName";
      EditText etName = (EditText) rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "multipleStatusView";
      MultipleStatusView multipleStatusView =
          (MultipleStatusView) rootView.findViewById(R.id.multiple_status_view);
      if (multipleStatusView == null) {
        break missingId;
      }

      missingId = "tvFind";
      TextView tvFind = (TextView) rootView.findViewById(R.id.tv_find);
      if (tvFind == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddKbUpdateBinding((LinearLayout) rootView, etName, multipleStatusView,
          tvFind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
