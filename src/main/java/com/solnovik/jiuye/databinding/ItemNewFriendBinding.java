/*
 * Gives typed access to the views of the item_new_friend layout: two images and three text views
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the five views by ID, throws as soon as one is absent, and otherwise builds
 * the binding with all of them.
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
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemNewFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvFriendRequest;

    @NonNull
    public final TextView tvName;

    private ItemNewFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull ImageView ivClose, @NonNull TextView tvAgree,
            @NonNull TextView tvFriendRequest, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivClose = ivClose;
        this.tvAgree = tvAgree;
        this.tvFriendRequest = tvFriendRequest;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to attach getRoot() wherever it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must not be null. The inflater itself is always told
        // not to attach, so attaching is done only by the addView call below.
        View root = inflater.inflate(R.layout.item_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewFriendBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in field order. For example, if tv_agree is absent, avatar and ivClose are
        // found first, missingId becomes tvAgree, and the message reads "Missing required view
        // with ID: tvAgree".
        missingId: {
            missingId = "avatar";
            ImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "tvAgree";
            TextView tvAgree = rootView.findViewById(R.id.tv_agree);
            if (tvAgree == null) {
                break missingId;
            }

            missingId = "tvFriendRequest";
            // The ID tv_friendRequest keeps its mixed case, and the reported name tvFriendRequest
            // follows it.
            TextView tvFriendRequest = rootView.findViewById(R.id.tv_friendRequest);
            if (tvFriendRequest == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemNewFriendBinding((ConstraintLayout) rootView, avatar, ivClose, tvAgree,
                    tvFriendRequest, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
