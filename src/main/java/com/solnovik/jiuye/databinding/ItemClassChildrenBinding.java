/*
 * Binds the item_class_children layout: a LinearLayout root containing a RecyclerView and a
 * TextView found by R.id.title. Callers inflate or bind it, then use the public fields. bind finds
 * each child by id and throws, naming the first one it cannot find.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemClassChildrenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only located by the binding. The caller must still set an adapter and layout manager for it
     * to show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private ItemClassChildrenBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ItemClassChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, attachToParent is false, so the root is returned detached and the caller
        // must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassChildrenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_class_children, parent, false);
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
    public static ItemClassChildrenBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            // Searched before title, so a layout lacking both reports 'recyclerView'.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = "recyclerView";
                break missingId;
            }

            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = "title";
                break missingId;
            }

            return new ItemClassChildrenBinding((LinearLayout) rootView, recyclerView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
