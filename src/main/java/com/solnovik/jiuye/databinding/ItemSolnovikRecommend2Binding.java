/*
 * Gives typed access to the item_solnovik_recommend2 layout: three images and three text views
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the six views by ID in field order and throws NullPointerException naming the
 * first absent one. When it succeeds, it passes all six views to the private constructor, which
 * stores them in final fields.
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
import com.solnovik.jiuye.widget.imageview.CustomRoundAngleImageView;

public final class ItemSolnovikRecommend2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCourseRecommend;

    /**
     * ivIcon has the app's own image view type. If the view under iv_icon has another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomRoundAngleImageView ivIcon;

    @NonNull
    public final ImageView ivMemberFree;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemSolnovikRecommend2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCourseRecommend, @NonNull CustomRoundAngleImageView ivIcon,
            @NonNull ImageView ivMemberFree, @NonNull TextView tvCount,
            @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivCourseRecommend = ivCourseRecommend;
        this.ivIcon = ivIcon;
        this.ivMemberFree = ivMemberFree;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSolnovikRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSolnovikRecommend2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. When attachToParent is true, it must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_solnovik_recommend2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSolnovikRecommend2Binding bind(@NonNull View rootView) {
        String missingId;
        // Checks run in field order. For example, if iv_member_free is absent, the first two views
        // are found, missingId is ivMemberFree, and that name ends the exception message.
        missingId: {
            missingId = "ivCourseRecommend";
            ImageView ivCourseRecommend = rootView.findViewById(R.id.iv_course_recommend);
            if (ivCourseRecommend == null) {
                break missingId;
            }

            missingId = "ivIcon";
            // The generic lookup infers CustomRoundAngleImageView from the variable, so a view of
            // a different class fails at this assignment rather than at the null check.
            CustomRoundAngleImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "ivMemberFree";
            ImageView ivMemberFree = rootView.findViewById(R.id.iv_member_free);
            if (ivMemberFree == null) {
                break missingId;
            }

            missingId = "tvCount";
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            // This is reached only after all six lookups succeed. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemSolnovikRecommend2Binding((LinearLayout) rootView, ivCourseRecommend,
                    ivIcon, ivMemberFree, tvCount, tvName, tvPrice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
