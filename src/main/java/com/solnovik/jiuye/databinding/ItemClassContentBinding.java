/*
 * Binds the item_class_content layout, whose root is itself a TextView, and exposes that TextView
 * as content. inflate creates and optionally attaches the view. bind checks that R.id.tv_content
 * resolves before building the holder.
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

public final class ItemClassContentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * A TextView has no children, so findViewById can match only the root itself. content and
     * rootView therefore end up as the same object.
     */
    @NonNull
    public final TextView content;

    private ItemClassContentBinding(@NonNull TextView rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_class_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassContentBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView content = rootView.findViewById(R.id.tv_content);
            if (content == null) {
                // The message names 'tvContent', the camel-case form of the id, not the field name
                // content.
                id = "tvContent";
                break missingId;
            }

            return new ItemClassContentBinding((TextView) rootView, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
