/*
 * Holds direct references to the views of the ease_fragment_contact_update layout so callers can
 * reach nine child views and the root without looking them up again. Both inflate overloads build
 * the view tree and then hand its root to bind. bind finds each child by resource id in a fixed
 * order. It either builds the holder through the private constructor or throws on the first id it
 * cannot find.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class EaseFragmentContactUpdateBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final RecyclerView officialGroupList;

  @NonNull
  public final RecyclerView personGroupList;

  /**
   * View.findViewById also tests the view it is called on. If the root itself carries the
   * swiperefreshlayout id, this field and root refer to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView friendRequestText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unreadMsgNumberText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind has
   * already checked every argument for null.
   */
  private EaseFragmentContactUpdateBinding(@NonNull SwipeRefreshLayout root,
      @NonNull ImageView avatar, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView friendList, @NonNull RecyclerView officialGroupList,
      @NonNull RecyclerView personGroupList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView friendRequestText, @NonNull TextView nameText,
      @NonNull TextView unreadMsgNumberText) {
    this.root = root;
    this.avatar = avatar;
    this.constraintLayout = constraintLayout;
    this.friendList = friendList;
    this.officialGroupList = officialGroupList;
    this.personGroupList = personGroupList;
    this.swipeRefresh = swipeRefresh;
    this.friendRequestText = friendRequestText;
    this.nameText = nameText;
    this.unreadMsgNumberText = unreadMsgNumberText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static EaseFragmentContactUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentContactUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.ease_fragment_contact_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentContactUpdateBinding bind(@NonNull View rootView) {
    // missingId holds the name reported if the view looked up next is not found.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw after it. Only when all nine
    // lookups succeed does the method return from inside the block.
    missingId: {
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "constraintlayout";
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintlayout);
      if (constraintLayout == null) {
        break missingId;
      }

      // The reported name follows the resource id, not the field. A missing rv_friend is reported
      // as rvFriend, although the field is friendList.
      missingId = "rvFriend";
      RecyclerView friendList = rootView.findViewById(R.id.rv_friend);
      if (friendList == null) {
        break missingId;
      }

      missingId = "rvOfficialgroup";
      RecyclerView officialGroupList = rootView.findViewById(R.id.rv_officialgroup);
      if (officialGroupList == null) {
        break missingId;
      }

      missingId = "rvPersongroup";
      RecyclerView personGroupList = rootView.findViewById(R.id.rv_persongroup);
      if (personGroupList == null) {
        break missingId;
      }

      missingId = "swiperefreshlayout";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swiperefreshlayout);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "tvFriendRequest";
      TextView friendRequestText = rootView.findViewById(R.id.tv_friendRequest);
      if (friendRequestText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "unreadMsgNumber";
      TextView unreadMsgNumberText = rootView.findViewById(R.id.unread_msg_number);
      if (unreadMsgNumberText == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a SwipeRefreshLayout. Any other root
      // type fails with ClassCastException even when every id is present.
      return new EaseFragmentContactUpdateBinding((SwipeRefreshLayout) rootView, avatar,
          constraintLayout, friendList, officialGroupList, personGroupList, swipeRefresh,
          friendRequestText, nameText, unreadMsgNumberText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
