/*
 * Gives typed access to the item_seemore layout, a LinearLayout root holding one text view.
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

public final class ItemSeemoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView seeMore;

    private ItemSeemoreBinding(@NonNull LinearLayout rootView, @NonNull TextView seeMore) {
        this.rootView = rootView;
        this.seeMore = seeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeemoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeemoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by the addView call below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_seemore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeemoreBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The reported name tvSeemore follows the ID tv_seemore rather than the field seeMore.
            missingId = "tvSeemore";
            TextView seeMore = rootView.findViewById(R.id.tv_seemore);
            if (seeMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemSeemoreBinding((LinearLayout) rootView, seeMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
