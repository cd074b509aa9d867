/*
 * Binds the item_class_title layout, a lone TextView root, and exposes it as title. bind succeeds
 * only when the root itself carries R.id.title. Otherwise it throws a NullPointerException with
 * 'title' in the message.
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

public final class ItemClassTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, because findViewById on a childless TextView can return only the
     * view itself.
     */
    @NonNull
    public final TextView title;

    private ItemClassTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static ItemClassTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params only. The view is attached only by addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_class_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassTitleBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = "title";
                break missingId;
            }

            return new ItemClassTitleBinding((TextView) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
