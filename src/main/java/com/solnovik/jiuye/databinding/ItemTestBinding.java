/*
 * Binds the item_test layout, a ConstraintLayout holding five required TextViews, to fields the
 * caller can fill directly. Both inflate paths end in bind, which looks the children up one at a
 * time. bind either builds the holder from all five or throws as soon as one is missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView seeCount;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    /**
     * Private, so instances come only from bind after every child has been found non-null.
     */
    private ItemTestBinding(@NonNull ConstraintLayout root, @NonNull TextView likeCount,
                            @NonNull TextView seeCount, @NonNull TextView time, @NonNull TextView title,
                            @NonNull TextView type) {
        this.root = root;
        this.likeCount = likeCount;
        this.seeCount = seeCount;
        this.time = time;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        String id;
        // Lookups run in a fixed order: like count, see count, time, title, type. If both tv_time
        // and tv_title were absent, only "tvTime" would be reported, because the break fires on
        // the first failure.
        missingId:
        {
            // findViewById searches the whole subtree under rootView, so a child nested deeper
            // inside the ConstraintLayout still matches.
            TextView likeCount = rootView.findViewById(R.id.tv_like_count);
            if (likeCount == null) {
                id = "tvLikeCount";
                break missingId;
            }

            TextView seeCount = rootView.findViewById(R.id.tv_see_count);
            if (seeCount == null) {
                id = "tvSeeCount";
                break missingId;
            }

            TextView time = rootView.findViewById(R.id.tv_time);
            if (time == null) {
                id = "tvTime";
                break missingId;
            }

            TextView title = rootView.findViewById(R.id.tv_title);
            if (title == null) {
                id = "tvTitle";
                break missingId;
            }

            TextView type = rootView.findViewById(R.id.tv_type);
            if (type == null) {
                id = "tvType";
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; it runs only after all
            // five children have resolved.
            return new ItemTestBinding((ConstraintLayout) rootView, likeCount, seeCount, time, title,
                    type);
        }
        // id always holds a value here, since every path into this line assigns it just before
        // breaking.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
