/*
 * Binds the item_answer_sheet layout, whose root is a TextView, and exposes that view both as the
 * root and as text. Both inflate overloads end in bind, which resolves R.id.text. If that id is
 * absent, bind throws a NullPointerException naming it.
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

public final class ItemAnswerSheetBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The root is a TextView with no children, so findViewById can only match the root itself.
     * This is therefore the same object as rootView.
     */
    @NonNull
    public final TextView text;

    private ItemAnswerSheetBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_answer_sheet, parent, false);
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
    public static ItemAnswerSheetBinding bind(@NonNull View rootView) {
        String id;
        // A break out of this labeled block skips the return and reaches the throw below, with id
        // set to the missing view's name.
        missingId: {
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                id = "text";
                break missingId;
            }

            return new ItemAnswerSheetBinding((TextView) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
