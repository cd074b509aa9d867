/*
 * Gives typed access to the item_report_reason layout: a plain view and a text view under a
 * RelativeLayout root. Inflating builds the tree and hands it to bind. bind looks up both views in
 * order and throws NullPointerException naming the first absent one, or else builds the binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemReportReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so any view class in the layout can fill this slot.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvReason;

    private ItemReportReasonBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.line = line;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the parent must not be null. The inflater is told not to
        // attach, so the addView call below attaches the root exactly once.
        View root = inflater.inflate(R.layout.item_report_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportReasonBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // missingId is updated before each lookup. A failure at tv_reason therefore reports
            // tvReason even though line was found.
            missingId = "line";
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "tvReason";
            TextView tvReason = rootView.findViewById(R.id.tv_reason);
            if (tvReason == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ItemReportReasonBinding((RelativeLayout) rootView, line, tvReason);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
