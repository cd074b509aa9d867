/*
 * Binds the activity_explain_interview layout, whose single required child is a RecyclerView;
 * inflate produces the tree and bind verifies that child before wrapping it.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivityExplainInterviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityExplainInterviewBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityExplainInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExplainInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as this layout's root; attaching is handled next and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_explain_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExplainInterviewBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        missingId: {
            // The reported name, recycleview, matches the resource ID rather than the field name
            // recyclerView.
            missingId = "recycleview";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycleview);
            if (recyclerView == null) {
                break missingId;
            }

            // Also casts the root to LinearLayout, which throws if the layout's top view is
            // another class.
            return new ActivityExplainInterviewBinding((LinearLayout) rootView, recyclerView);
        }
        // Only reachable when recycleview is absent, so the message always ends in recycleview.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
