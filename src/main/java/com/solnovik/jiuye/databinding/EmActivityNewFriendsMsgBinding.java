/*
 * Binds the em_activity_new_friends_msg layout, whose only required child is a ListView under a
 * LinearLayout root. The inflate overloads inflate the layout and call bind. bind finds the list
 * or throws a NullPointerException naming it.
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

public final class EmActivityNewFriendsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView list;

  private EmActivityNewFriendsMsgBinding(@NonNull LinearLayout root, @NonNull ListView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityNewFriendsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNewFriendsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching happens below when requested.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.em_activity_new_friends_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNewFriendsMsgBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // A single lookup: if R.id.list is absent, the break makes the throw read "Missing required
    // view with ID: list". Otherwise the binding is returned from inside the block.
    missingId: {
      missingId = "list";
      ListView list = (ListView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      return new EmActivityNewFriendsMsgBinding((LinearLayout) rootView, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
