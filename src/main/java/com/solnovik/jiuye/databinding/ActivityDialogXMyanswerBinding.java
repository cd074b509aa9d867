/*
 * Maps the activity_dialog_x_myanswer layout onto typed fields: an ImageView, four TextViews and
 * two plain Views. inflate creates the tree and calls bind; bind looks up seven children in a set
 * order, so a layout change that drops or renames any of them surfaces as a NullPointerException
 * naming that child the first time the binding is built.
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

public final class ActivityDialogXMyanswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    private ActivityDialogXMyanswerBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon, @NonNull View statusBarView, @NonNull TextView secondText, @NonNull TextView answerText, @NonNull TextView summaryText, @NonNull TextView titleText, @NonNull View dividerView) {
        this.root = root;
        this.backIcon = backIcon;
        this.statusBarView = statusBarView;
        this.secondText = secondText;
        this.answerText = answerText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDialogXMyanswerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogXMyanswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the result is this layout's root rather than
        // parent; parent contributes only layout params.
        View root = inflater.inflate(R.layout.activity_dialog_x_myanswer, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogXMyanswerBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        // A break anywhere inside jumps past the constructor call to the throw, carrying the last
        // name assigned to missingId.
        missingId: {
            missingId = "ivLeft";
            ImageView backIcon = rootView.findViewById(R.id.iv_left);
            if (backIcon == null) {
                break missingId;
            }

            missingId = "statusBarView";
            View statusBarView = rootView.findViewById(R.id.status_bar_view);
            if (statusBarView == null) {
                break missingId;
            }

            missingId = "tv2";
            // Filled from tv_2 and reported as tv2 if absent.
            TextView secondText = rootView.findViewById(R.id.tv_2);
            if (secondText == null) {
                break missingId;
            }

            missingId = "tvAnswer";
            TextView answerText = rootView.findViewById(R.id.tv_answer);
            if (answerText == null) {
                break missingId;
            }

            missingId = "tvSummary";
            TextView summaryText = rootView.findViewById(R.id.tv_summary);
            if (summaryText == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView titleText = rootView.findViewById(R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            missingId = "view1";
            // Typed as plain View, so view1 may be any view class and no cast can fail here.
            View dividerView = rootView.findViewById(R.id.view1);
            if (dividerView == null) {
                break missingId;
            }

            // Needs every lookup above to have succeeded and the root to be a LinearLayout, or the
            // cast throws.
            return new ActivityDialogXMyanswerBinding((LinearLayout) rootView, backIcon, statusBarView,
                    secondText, answerText, summaryText, titleText, dividerView);
        }
        // Example: with all views present except tv_summary, checks stop there, tv_title and view1
        // are never looked up, and the message ends in tvSummary.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
