/*
 * Gives typed access to the item_open_class layout, a RelativeLayout root holding one image.
 * Inflating builds the tree and hands it to bind, which finds the single image by ID or throws
 * with its name.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemOpenClassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView classImage;

    private ItemOpenClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView classImage) {
        this.rootView = rootView;
        this.classImage = classImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. A true attachToParent needs a non-null
        // parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_open_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenClassBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // With one view, the labeled block holds a single check. The reported name ivClassImg
            // matches the ID iv_class_img, not the field classImage.
            missingId = "ivClassImg";
            ImageView classImage = rootView.findViewById(R.id.iv_class_img);
            if (classImage == null) {
                break missingId;
            }

            return new ItemOpenClassBinding((RelativeLayout) rootView, classImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
