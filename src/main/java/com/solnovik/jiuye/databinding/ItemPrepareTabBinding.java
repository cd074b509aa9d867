/*
 * Gives typed access to the item_prepare_tab layout, a LinearLayout root holding one text view.
 * Inflating builds the tree and hands it to bind, which finds that text view by ID or throws
 * naming it.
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

public final class ItemPrepareTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabLaberTv;

    private ItemPrepareTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabLaberTv) {
        this.rootView = rootView;
        this.tabLaberTv = tabLaberTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrepareTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrepareTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout params. It is attached only by the
        // addView call below, which needs it to be non-null.
        View root = inflater.inflate(R.layout.item_prepare_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrepareTabBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The reported name tabLaberTv matches both the field and the ID tab_laber_tv as they
            // are spelled.
            missingId = "tabLaberTv";
            TextView tabLaberTv = rootView.findViewById(R.id.tab_laber_tv);
            if (tabLaberTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemPrepareTabBinding((LinearLayout) rootView, tabLaberTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
