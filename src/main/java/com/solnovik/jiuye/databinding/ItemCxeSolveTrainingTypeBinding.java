/*
 * Binds the item_cxe_solve_training_type layout, a LinearLayout root with one TextView kept as
 * tag. Inflation leads to bind, which resolves R.id.tv_tag. If the lookup fails, bind throws a
 * NullPointerException naming it.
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

public final class ItemCxeSolveTrainingTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.tv_tag. An error for it says 'tvTag', not this field's name.
     */
    @NonNull
    public final TextView tag;

    private ItemCxeSolveTrainingTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @NonNull
    public static ItemCxeSolveTrainingTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCxeSolveTrainingTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted for layout params only. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_cxe_solve_training_type, parent, false);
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
    public static ItemCxeSolveTrainingTypeBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView tag = rootView.findViewById(R.id.tv_tag);
            if (tag == null) {
                id = "tvTag";
                break missingId;
            }

            // Runs only after tag was found. The root cast throws ClassCastException for any
            // non-LinearLayout view.
            return new ItemCxeSolveTrainingTypeBinding((LinearLayout) rootView, tag);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
