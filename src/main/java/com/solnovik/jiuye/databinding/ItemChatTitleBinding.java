/*
 * Binds the item_chat_title layout, a LinearLayout root holding an ImageView and a TextView, and
 * exposes both as public fields. bind looks them up in a fixed order and stops at the first one
 * missing. The exception message therefore names only that id, even if both are absent.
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

public final class ItemChatTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUpdate;

    @NonNull
    public final TextView textView;

    private ItemChatTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdate,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.ivUpdate = ivUpdate;
        this.textView = textView;
    }

    @NonNull
    public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The parent only shapes layout params, and addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.item_chat_title, parent, false);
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
    public static ItemChatTitleBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            // Checked first, so if both views are missing the message says ivUpdate, not textView.
            ImageView ivUpdate = rootView.findViewById(R.id.iv_update);
            if (ivUpdate == null) {
                id = "ivUpdate";
                break missingId;
            }

            TextView textView = rootView.findViewById(R.id.textView);
            if (textView == null) {
                id = "textView";
                break missingId;
            }

            // Reached only when both lookups succeeded. The root cast throws ClassCastException
            // for any non-LinearLayout root.
            return new ItemChatTitleBinding((LinearLayout) rootView, ivUpdate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
