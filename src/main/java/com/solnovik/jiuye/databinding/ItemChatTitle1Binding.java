/*
 * Binds the item_chat_title1 layout: a LinearLayout root holding one TextView with id textView.
 * inflate creates the views without attaching them and optionally adds the root to the parent.
 * bind then looks up the child and builds the holder.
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

public final class ItemChatTitle1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ItemChatTitle1Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static ItemChatTitle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatTitle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_title1, parent, false);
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
    public static ItemChatTitle1Binding bind(@NonNull View rootView) {
        String id;
        missingId: {
            // A null rootView fails here with a NullPointerException from the call itself, not
            // with the message below.
            TextView textView = rootView.findViewById(R.id.textView);
            if (textView == null) {
                id = "textView";
                // Leaves the labeled block so the throw reports 'textView' as the missing id.
                break missingId;
            }

            // The cast fails with ClassCastException if bind is handed a root that is not a
            // LinearLayout.
            return new ItemChatTitle1Binding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
