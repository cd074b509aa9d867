/*
 * Wraps the item_training_footer layout, which is a lone TextView with no child lookups, in a
 * ViewBinding holder.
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

/**
 * item_training_footer.xml
 */
public final class ItemTrainingFooterBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    /**
     * Takes only the root, since the layout exposes no child views.
     */
    private ItemTrainingFooterBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTrainingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_training_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingFooterBinding bind(@NonNull View rootView) {
        // Without this check a null rootView would pass the cast below unchanged and yield a
        // binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView; no other validation happens.
        return new ItemTrainingFooterBinding((TextView) rootView);
    }
}
