/*
 * Gives typed, ready-made references to the views in the activity_course_schedule layout. Both
 * inflate overloads end in bind, and callers that already hold an inflated tree can call bind
 * directly. bind looks up each required child by resource ID in a fixed order and throws on the
 * first one absent, so every field of a constructed binding holds a found view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.jiuye.R;

public final class ActivityCourseScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarRight;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView callText;

    private ActivityCourseScheduleBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBar, @NonNull ImageView backIcon, @NonNull RecyclerView recyclerView, @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle, @NonNull TextView callText) {
        this.root = root;
        this.appBar = appBar;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
        this.toolbarRight = toolbarRight;
        this.toolbarTitle = toolbarTitle;
        this.callText = callText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCourseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned binding's root has no parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root instead
        // of parent; parent only supplies layout params here, and attaching happens in the step
        // below.
        View root = inflater.inflate(R.layout.activity_course_schedule, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseScheduleBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        // Each failed lookup breaks out of this labeled block straight to the throw; reaching the
        // return inside means all eight children were found.
        missingId: {
            missingId = "aboutAppbar";
            // Reported names follow the resource IDs, not the field names: this lookup reports
            // aboutAppbar although it fills appBar.
            AppBarLayout appBar = rootView.findViewById(R.id.about_appbar);
            if (appBar == null) {
                break missingId;
            }

            missingId = "ivXBack";
            ImageView backIcon = rootView.findViewById(R.id.iv_xBack);
            if (backIcon == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "statusBarView";
            View statusBarView = rootView.findViewById(R.id.status_bar_view);
            if (statusBarView == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "toolbarRight";
            TextView toolbarRight = rootView.findViewById(R.id.toolbar_right);
            if (toolbarRight == null) {
                break missingId;
            }

            missingId = "toolbarTitle";
            TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            missingId = "tvCall";
            TextView callText = rootView.findViewById(R.id.tv_call);
            if (callText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // after every child was found.
            return new ActivityCourseScheduleBinding((LinearLayout) rootView, appBar, backIcon,
                    recyclerView, statusBarView, toolbar, toolbarRight, toolbarTitle, callText);
        }
        // For example, if about_appbar and iv_xBack are present but recyclerView is absent,
        // missingId was last set to recyclerView, the message ends with that name, and the later
        // views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
