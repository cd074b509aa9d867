/*
 * Gives typed access to the views of the item_member_update layout, whose root is a
 * ConstraintLayout. Inflating builds the tree and hands it to bind. bind resolves four views by ID
 * in a fixed order and either returns a binding holding all of them or throws, naming the first
 * absent one. buttonAvatar is itself a ConstraintLayout nested inside the root.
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

public final class ItemMemberUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonAvatar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivIdentity;

    @NonNull
    public final TextView tvName;

    private ItemMemberUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttonAvatar, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivIdentity, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.buttonAvatar = buttonAvatar;
        this.ivAvatar = ivAvatar;
        this.ivIdentity = ivIdentity;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself. The root also gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from the
        // parent. Attaching happens only through the addView call below.
        View root = inflater.inflate(R.layout.item_member_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberUpdateBinding bind(@NonNull View rootView) {
        String missingId;
        // In this labeled block, each failed lookup breaks out to the throw with missingId holding
        // that view's name. Running to the end returns the finished binding, so the throw is
        // reached only on failure.
        missingId: {
            missingId = "buttonAvatar";
            ConstraintLayout buttonAvatar = rootView.findViewById(R.id.button_avatar);
            if (buttonAvatar == null) {
                break missingId;
            }

            missingId = "ivAvatar";
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missingId = "ivIdentity";
            ImageView ivIdentity = rootView.findViewById(R.id.iv_identity);
            if (ivIdentity == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the view passed to
            // bind has another type.
            return new ItemMemberUpdateBinding((ConstraintLayout) rootView, buttonAvatar, ivAvatar,
                    ivIdentity, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
