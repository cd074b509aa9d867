/*
 * Binds the em_activity_group_search_message layout: a list, a query field, a clear button and
 * three text views, all under a LinearLayout root. The inflate overloads inflate the layout,
 * attach it to the parent when asked, and pass the tree to bind. bind fetches the six children in
 * declaration order and fails on the first absent one, so an instance never holds a null view.
 * Instances exist only through bind, because the constructor is private.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmActivityGroupSearchMessageBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot, which callers pass to setContentView or add to a
   * parent.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText query;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvSearch;

  private EmActivityGroupSearchMessageBinding(@NonNull LinearLayout root,
      @NonNull ListView listView, @NonNull EditText query, @NonNull ImageButton searchClear,
      @NonNull TextView tvCancel, @NonNull TextView tvNoResult, @NonNull TextView tvSearch) {
    this.root = root;
    this.listView = listView;
    this.query = query;
    this.searchClear = searchClear;
    this.tvCancel = tvCancel;
    this.tvNoResult = tvNoResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityGroupSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand only when attachToParent is true.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.em_activity_group_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGroupSearchMessageBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Labeled block: any break jumps straight to the throw below carrying the last value of
    // missingId. If query is found but search_clear is not, the message ends in "searchClear".
    missingId: {
      missingId = "listview";
      ListView listView = (ListView) rootView.findViewById(R.id.listview);
      if (listView == null) {
        break missingId;
      }

      missingId = "query";
      EditText query = (EditText) rootView.findViewById(R.id.query);
      if (query == null) {
        break missingId;
      }

      missingId = "searchClear";
      ImageButton searchClear = (ImageButton) rootView.findViewById(R.id.search_clear);
      if (searchClear == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvNoResult";
      TextView tvNoResult = (TextView) rootView.findViewById(R.id.tv_no_result);
      if (tvNoResult == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The unchecked cast needs the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new EmActivityGroupSearchMessageBinding((LinearLayout) rootView, listView, query,
          searchClear, tvCancel, tvNoResult, tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
