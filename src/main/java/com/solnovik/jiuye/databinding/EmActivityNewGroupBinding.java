/*
 * Binds the em_activity_new_group layout: two check boxes, two edit fields and a description text
 * view under a LinearLayout root. The inflate overloads build the tree from the resource and hand
 * it to bind. bind resolves the five children in order and builds the binding only when all are
 * present. The first absent child is reported through a NullPointerException carrying its name.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EmActivityNewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The CheckBox fields give direct access to checked state, and the EditText fields give direct
   * access to the typed text, without any casting by callers.
   */
  @NonNull
  public final CheckBox cbMemberInviter;

  @NonNull
  public final CheckBox cbPublic;

  @NonNull
  public final EditText editGroupIntroduction;

  @NonNull
  public final EditText editGroupName;

  @NonNull
  public final TextView secondDesc;

  private EmActivityNewGroupBinding(@NonNull LinearLayout root,
      @NonNull CheckBox cbMemberInviter, @NonNull CheckBox cbPublic,
      @NonNull EditText editGroupIntroduction, @NonNull EditText editGroupName,
      @NonNull TextView secondDesc) {
    this.root = root;
    this.cbMemberInviter = cbMemberInviter;
    this.cbPublic = cbPublic;
    this.editGroupIntroduction = editGroupIntroduction;
    this.editGroupName = editGroupName;
    this.secondDesc = secondDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root that parent's layout params without adding it.
    // The addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityNewGroupBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // missingId always names the lookup in progress when a break fires. For example, a layout
    // without edit_group_name but with every earlier ID yields "Missing required view with ID:
    // editGroupName".
    missingId: {
      missingId = "cbMemberInviter";
      CheckBox cbMemberInviter = (CheckBox) rootView.findViewById(R.id.cb_member_inviter);
      if (cbMemberInviter == null) {
        break missingId;
      }

      missingId = "cbPublic";
      CheckBox cbPublic = (CheckBox) rootView.findViewById(R.id.cb_public);
      if (cbPublic == null) {
        break missingId;
      }

      missingId = "editGroupIntroduction";
      EditText editGroupIntroduction = (EditText) rootView.findViewById(R.id.edit_group_introduction);
      if (editGroupIntroduction == null) {
        break missingId;
      }

      missingId = "editGroupName";
      EditText editGroupName = (EditText) rootView.findViewById(R.id.edit_group_name);
      if (editGroupName == null) {
        break missingId;
      }

      missingId = "secondDesc";
      TextView secondDesc = (TextView) rootView.findViewById(R.id.second_desc);
      if (secondDesc == null) {
        break missingId;
      }

      // Only reached when all five children exist. The unchecked root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new EmActivityNewGroupBinding((LinearLayout) rootView, cbMemberInviter, cbPublic,
          editGroupIntroduction, editGroupName, secondDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
