/*
 * Gives typed access to the views of the item_material_content1 layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up three child views by ID and stops
 * at the first one that is absent. Otherwise it keeps them, with the RelativeLayout root, in final
 * fields that the private constructor sets once.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemMaterialContent1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final TextView tvName;

    private ItemMaterialContent1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialContent1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialContent1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root, and attaching is left to the check
        // below. When attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_material_content1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialContent1Binding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The name is set before each lookup, so a break carries the first absent view's name
            // out of the block. Names such as iv1 differ from the field names image1 and image2.
            missingId = "iv1";
            ImageView image1 = rootView.findViewById(R.id.iv_1);
            if (image1 == null) {
                break missingId;
            }

            missingId = "iv2";
            ImageView image2 = rootView.findViewById(R.id.iv_2);
            if (image2 == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new ItemMaterialContent1Binding((RelativeLayout) rootView, image1, image2,
                    tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
