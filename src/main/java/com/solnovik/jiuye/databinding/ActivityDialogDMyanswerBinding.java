/*
 * Wraps the activity_dialog_d_myanswer layout in a binding with typed fields for an ImageView, a
 * view with ID status_bar_view and two TextViews. The inflate overloads produce the view tree and
 * hand it to bind, which verifies the four required children and throws on the first one absent.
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

public final class ActivityDialogDMyanswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView titleText;

    private ActivityDialogDMyanswerBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon, @NonNull View statusBarView, @NonNull TextView answerText, @NonNull TextView titleText) {
        this.root = root;
        this.backIcon = backIcon;
        this.statusBarView = statusBarView;
        this.answerText = answerText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDialogDMyanswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogDMyanswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout's own top view; parent only informs
        // layout params.
        View root = inflater.inflate(R.layout.activity_dialog_d_myanswer, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogDMyanswerBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        missingId: {
            missingId = "ivLeft";
            // The field is backIcon but the lookup and the reported name use iv_left and ivLeft.
            ImageView backIcon = rootView.findViewById(R.id.iv_left);
            if (backIcon == null) {
                break missingId;
            }

            missingId = "statusBarView";
            View statusBarView = rootView.findViewById(R.id.status_bar_view);
            if (statusBarView == null) {
                break missingId;
            }

            missingId = "tvAnswer";
            TextView answerText = rootView.findViewById(R.id.tv_answer);
            if (answerText == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // findViewById searches only rootView and its descendants, so an ID shared with other
            // layouts still resolves within this tree.
            TextView titleText = rootView.findViewById(R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            return new ActivityDialogDMyanswerBinding((LinearLayout) rootView, backIcon,
                    statusBarView, answerText, titleText);
        }
        // Example: if iv_left and status_bar_view exist but tv_answer does not, the message names
        // tvAnswer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
