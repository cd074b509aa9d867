/*
 * Holds the inflated item_answe_iv layout, whose root is a LinearLayout, and hands it out through
 * getRoot. Both inflate overloads end in bind, which checks the view and casts it. No child views
 * are looked up.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemAnsweIvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemAnsweIvBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemAnsweIvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnsweIvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the addView below, so
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_answe_iv, parent, false);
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
    public static ItemAnsweIvBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given root is not a LinearLayout.
        return new ItemAnsweIvBinding((LinearLayout) rootView);
    }
}
