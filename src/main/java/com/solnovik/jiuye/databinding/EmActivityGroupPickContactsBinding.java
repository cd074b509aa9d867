/*
 * Wraps the views of the em_activity_group_pick_contacts layout so callers reach the floating
 * header, list and sidebar through fields. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID in a fixed order and builds the object only when all
 * three are found; otherwise it throws a NullPointerException that names the first one missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseSidebar;
import com.solnovik.jiuye.R;

public final class EmActivityGroupPickContactsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ListView list;

  @NonNull
  public final EaseSidebar sidebar;

  private EmActivityGroupPickContactsBinding(@NonNull LinearLayout root,
      @NonNull TextView floatingHeader, @NonNull ListView list, @NonNull EaseSidebar sidebar) {
    this.root = root;
    this.floatingHeader = floatingHeader;
    this.list = list;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params, so the step below
    // does any attaching; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.em_activity_group_pick_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityGroupPickContactsBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that
    // failed. For example, if R.id.list is absent, the exception reads "Missing required view with
    // ID: list".
    missingId: {
      missingId = "floatingHeader";
      TextView floatingHeader = (TextView) rootView.findViewById(R.id.floating_header);
      if (floatingHeader == null) {
        break missingId;
      }

      missingId = "list";
      ListView list = (ListView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "sidebar";
      EaseSidebar sidebar = (EaseSidebar) rootView.findViewById(R.id.sidebar);
      if (sidebar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what makes the @NonNull fields
      // hold. The root is cast without a check, so a tree with another root type throws
      // ClassCastException.
      return new EmActivityGroupPickContactsBinding((LinearLayout) rootView, floatingHeader, list,
          sidebar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
