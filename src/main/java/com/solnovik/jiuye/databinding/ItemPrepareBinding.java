/*
 * Gives typed access to the item_prepare layout: an icon, two text views and a divider under a
 * LinearLayout root. Inflating builds the tree and hands it to bind. bind resolves the four views
 * by ID in field order and throws NullPointerException naming the first absent one. Otherwise it
 * returns a binding whose fields are all set and never change.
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

public final class ItemPrepareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newIcon;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * Typed only as View, so any view class can fill the divider slot in the layout.
     */
    @NonNull
    public final View vDivider;

    private ItemPrepareBinding(@NonNull LinearLayout rootView, @NonNull ImageView newIcon,
            @NonNull TextView content, @NonNull TextView title, @NonNull View vDivider) {
        this.rootView = rootView;
        this.newIcon = newIcon;
        this.content = content;
        this.title = title;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from it without attaching.
        // When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrepareBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "ivNew";
            // The fields newIcon, content and title differ from their IDs iv_new, tv_content and
            // tv_title. Failure messages use the ID-based names.
            ImageView newIcon = rootView.findViewById(R.id.iv_new);
            if (newIcon == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView content = rootView.findViewById(R.id.tv_content);
            if (content == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView title = rootView.findViewById(R.id.tv_title);
            if (title == null) {
                break missingId;
            }

            missingId = "vDivider";
            View vDivider = rootView.findViewById(R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemPrepareBinding((LinearLayout) rootView, newIcon, content, title,
                    vDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
