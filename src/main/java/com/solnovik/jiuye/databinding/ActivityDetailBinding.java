/*
 * Binds the activity_detail layout to typed fields: a back icon, a view with ID status_bar_view, a
 * TabLayout and a HackyViewPager. Callers inflate through either inflate overload or hand an
 * existing tree to bind, which verifies all four children before building the binding.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.viewpager.HackyViewPager;

public final class ActivityDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final HackyViewPager viewPager;

    private ActivityDetailBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon, @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull HackyViewPager viewPager) {
        this.root = root;
        this.backIcon = backIcon;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so root is this layout's top view even when parent is
        // given; attaching, if asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        // Lookups run in field order and stop at the first absent child; missingId is set before
        // each lookup so the throw can name it.
        missingId: {
            missingId = "ivBack";
            ImageView backIcon = rootView.findViewById(R.id.iv_back);
            if (backIcon == null) {
                break missingId;
            }

            missingId = "statusBarView";
            View statusBarView = rootView.findViewById(R.id.status_bar_view);
            if (statusBarView == null) {
                break missingId;
            }

            missingId = "tabLayout";
            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "viewPager";
            // Assignment casts the result to HackyViewPager, so the viewPager ID must belong to
            // that class or this line throws ClassCastException.
            HackyViewPager viewPager = rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a LinearLayout for
            // the cast.
            return new ActivityDetailBinding((LinearLayout) rootView, backIcon, statusBarView,
                    tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
