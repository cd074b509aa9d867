/*
 * Holds typed references to the views of the activity_report layout, so callers need no repeated
 * lookups. Both inflate methods build the view tree and hand it to bind. bind finds each required
 * view by id and wraps the included title bar in its own CommonTitleBinding. It returns an
 * instance only when every view is present; otherwise it throws NullPointerException naming the
 * first absent one. The fields are final and are set once, in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Wraps the included title layout found under R.id.ll_title, so its inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final CommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView nextText;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout contentLayout, @NonNull CommonTitleBinding titleBar,
      @NonNull RecyclerView reasonList, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.editText = editText;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.reasonList = reasonList;
    this.text = text;
    this.text1 = text1;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false, so the parent supplies only layout params and
    // addView below does the attaching. Passing true for attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Breaking out of this labelled block skips the return and lands on the throw, so missingId
    // then holds the name set just before the failed lookup.
    missingId: {
      missingId = "edittext";
      EditText editText = rootView.findViewById(R.id.edittext);
      if (editText == null) {
        break missingId;
      }

      // The reported name is this string, not the resource name: a missing R.id.ll_1 is reported
      // as ll1.
      missingId = "ll1";
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_1);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llTitle";
      View titleBar = rootView.findViewById(R.id.ll_title);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleBar = CommonTitleBinding.bind(titleBar);

      missingId = "rvReason";
      RecyclerView reasonList = rootView.findViewById(R.id.rv_reason);
      if (reasonList == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView nextText = rootView.findViewById(R.id.tv_next);
      if (nextText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReportBinding((LinearLayout) rootView, editText, contentLayout,
          binding_titleBar, reasonList, text, text1, nextText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
