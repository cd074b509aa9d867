/*
 * Gives typed access to the five views of the item_message layout under a ConstraintLayout root.
 * bind is public, so a view inflated elsewhere can be wrapped without inflating again. bind checks
 * each view in field order and throws NullPointerException naming the first one absent. A returned
 * binding therefore has no null fields.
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

public final class ItemMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivStatus, @NonNull TextView tvContent, @NonNull TextView tvTime,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivStatus = ivStatus;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message, parent, false);
        // Requires parent to be non-null whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The reported name ivJiantou matches the layout ID iv_jiantou rather than the field
            // ivArrow. A failure message therefore names the ID, not the field.
            missingId = "ivJiantou";
            ImageView ivArrow = rootView.findViewById(R.id.iv_jiantou);
            if (ivArrow == null) {
                break missingId;
            }

            missingId = "ivStatus";
            ImageView ivStatus = rootView.findViewById(R.id.iv_status);
            if (ivStatus == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "view";
            // The generic lookup accepts any view class under the ID view, so only its presence is
            // checked here.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // This is reached only after all five lookups succeed. The cast then fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemMessageBinding((ConstraintLayout) rootView, ivArrow, ivStatus,
                    tvContent, tvTime, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
