/*
 * Gives typed access to the views of the pop_item layout. inflate builds the view tree from
 * R.layout.pop_item and passes its root to bind, which finds two ImageViews and two TextViews by
 * id and stores them with the root in a holder whose fields never change. Callers that already
 * have the tree can call bind directly, but the root must be a LinearLayout and all four ids must
 * be present.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class PopItemBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; bind finds every public field through this root's
   * findViewById, so all of them belong to this one tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check,
   * which is what backs the NonNull marks on the fields.
   */
  private PopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgLine, @NonNull TextView txt,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLine = imgLine;
    this.txt = txt;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // that parent type; attaching is done below instead. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "imgIcon";
      ImageView imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      missingId = "imgLine";
      ImageView imgLine = (ImageView) rootView.findViewById(R.id.img_line);
      if (imgLine == null) {
        break missingId;
      }

      missingId = "txt";
      TextView txt = (TextView) rootView.findViewById(R.id.txt);
      if (txt == null) {
        break missingId;
      }

      missingId = "unreadMsgNumber";
      TextView unreadMsgNumber = (TextView) rootView.findViewById(R.id.unread_msg_number);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout; a view with a
      // matching id but the wrong class fails earlier, at its own cast.
      return new PopItemBinding((LinearLayout) rootView, imgIcon, imgLine, txt, unreadMsgNumber);
    }
    // Reached only through a break, with the name of the first view not found: a tree that has
    // img_icon and img_line but no txt gives "Missing required view with ID: txt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
