/*
 * Binds the activity_editinfo layout, exposing its EditText and a TextView with ID tv_next as
 * typed fields; bind checks both before building the binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityEditinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView nextText;

    private ActivityEditinfoBinding(@NonNull LinearLayout root, @NonNull EditText editText, @NonNull TextView nextText) {
        this.root = root;
        this.editText = editText;
        this.nextText = nextText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflater attaching is always off so the layout root is returned; parent only shapes
        // layout params.
        View root = inflater.inflate(R.layout.activity_editinfo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, since it runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditinfoBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        missingId: {
            missingId = "editText";
            // Checked first, so if both views are absent the message names editText.
            EditText editText = rootView.findViewById(R.id.edit_text);
            if (editText == null) {
                break missingId;
            }

            missingId = "tvNext";
            TextView nextText = rootView.findViewById(R.id.tv_next);
            if (nextText == null) {
                break missingId;
            }

            // The root has to be a LinearLayout or this cast throws ClassCastException.
            return new ActivityEditinfoBinding((LinearLayout) rootView, editText, nextText);
        }
        // With edit_text present and tv_next absent the message reads Missing required view with
        // ID: tvNext.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
