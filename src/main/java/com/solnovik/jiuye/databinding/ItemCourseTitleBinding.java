/*
 * Binds the item_course_title layout, a LinearLayout root holding one TextView with id textView.
 * The inflate overloads create the tree, optionally add it to the parent and pass it to bind. bind
 * finds the child and builds the holder, or throws.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemCourseTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ItemCourseTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the addView below is the only attach
        // and runs at most once.
        View root = inflater.inflate(R.layout.item_course_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseTitleBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView textView = rootView.findViewById(R.id.textView);
            if (textView == null) {
                id = "textView";
                break missingId;
            }

            // Reached only when textView was found. A non-LinearLayout root throws
            // ClassCastException here.
            return new ItemCourseTitleBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
