/*
 * Gives typed access to the item_shop_tag1 layout, whose root is a single TextView. bind uses a
 * direct null check instead of a labeled block and throws with the fixed name tvTagTwo.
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

public final class ItemShopTag1Binding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tagTwo;

    private ItemShopTag1Binding(@NonNull TextView rootView, @NonNull TextView tagTwo) {
        this.rootView = rootView;
        this.tagTwo = tagTwo;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopTag1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopTag1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and a true attachToParent requires it to be non-null
        // for addView.
        View root = inflater.inflate(R.layout.item_shop_tag1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopTag1Binding bind(@NonNull View rootView) {
        // A TextView holds no child views, so this lookup succeeds only when the root itself
        // carries the ID tv_tag_two. In that case tagTwo and the root are the same object.
        TextView tagTwo = rootView.findViewById(R.id.tv_tag_two);
        if (tagTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTagTwo"));
        }

        // The cast throws ClassCastException if the root is not a TextView.
        return new ItemShopTag1Binding((TextView) rootView, tagTwo);
    }
}
