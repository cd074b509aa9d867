/*
 * Binds the item_courseupdate layout: a LinearLayout root that contains an ImageView, an inner
 * LinearLayout with id ll_root and a TextView. bind looks the three up in order. It either returns
 * a holder with all of them set or throws for the first one missing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemCourseupdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * This is a separate view from rootView unless the root itself carries R.id.ll_root, since
     * findViewById also checks the view it is called on.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView name;

    private ItemCourseupdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout rootLayout, @NonNull TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.name = name;
    }

    @NonNull
    public static ItemCourseupdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseupdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_courseupdate, parent, false);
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
    public static ItemCourseupdateBinding bind(@NonNull View rootView) {
        String id;
        // Lookups run ivIcon, llRoot, tvName. For a layout without iv_icon, the message is
        // 'Missing required view with ID: ivIcon' whatever else is absent.
        missingId: {
            ImageView icon = rootView.findViewById(R.id.iv_icon);
            if (icon == null) {
                id = "ivIcon";
                break missingId;
            }

            LinearLayout rootLayout = rootView.findViewById(R.id.ll_root);
            if (rootLayout == null) {
                id = "llRoot";
                break missingId;
            }

            TextView name = rootView.findViewById(R.id.tv_name);
            if (name == null) {
                id = "tvName";
                break missingId;
            }

            // The root cast throws ClassCastException if bind gets a view other than a
            // LinearLayout.
            return new ItemCourseupdateBinding((LinearLayout) rootView, icon, rootLayout, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
