/*
 * Binds the item_shop_tag layout, whose root is itself a TextView, to typed view references.
 * Either inflate overload inflates the layout and hands the result to bind. bind finds the one
 * required child by ID and builds a holder whose fields are fixed at construction. A missing child
 * stops construction with a NullPointerException naming it.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemShopTagBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView tagTwo;

    private ItemShopTagBinding(@NonNull TextView root, @NonNull TextView tagTwo) {
        this.root = root;
        this.tagTwo = tagTwo;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the parent only supplies
        // layout parameters. The explicit addView below then does the attaching, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_shop_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopTagBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        String id;
        missingId:
        {
            TextView tagTwo = rootView.findViewById(R.id.tv_tag_two);
            if (tagTwo == null) {
                id = "tvTagTwo";
                break missingId;
            }

            // The cast assumes the layout's root is a TextView; any other root type throws
            // ClassCastException here.
            return new ItemShopTagBinding((TextView) rootView, tagTwo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
