/*
 * Binds the item_testcircleheader layout, a LinearLayout root with one required TextView found by
 * tv_title, to a small holder with final fields. The inflate overloads create the view and defer
 * to bind, which does the only check.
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

public final class ItemTestcircleheaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Points at the view with id tv_title; when that view is missing, bind reports it as
     * "tvTitle".
     */
    @NonNull
    public final TextView title;

    private ItemTestcircleheaderBinding(@NonNull LinearLayout root, @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTestcircleheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestcircleheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Calling with attachToParent true and a null parent fails at addView, so callers passing
        // true must supply a parent.
        View root = inflater.inflate(R.layout.item_testcircleheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestcircleheaderBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        String id;
        missingId:
        {
            TextView title = rootView.findViewById(R.id.tv_title);
            if (title == null) {
                id = "tvTitle";
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException when bind is handed a view of
            // another type, even if that view contains tv_title.
            return new ItemTestcircleheaderBinding((LinearLayout) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
