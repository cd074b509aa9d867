/*
 * Collects typed references to the views of the activity_demand_courses layout, including a
 * SampleCoverVideo player, a RecyclerView and a nested LinearLayout. inflate builds the tree and
 * passes it to bind, which checks the five required children in order and either constructs the
 * binding or throws naming the first missing one.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.video.SampleCoverVideo;

public final class ActivityDemandCoursesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final RecyclerView handoutsImageList;

    @NonNull
    public final SampleCoverVideo coverVideo;

    @NonNull
    public final TextView handoutsText;

    @NonNull
    public final TextView titleText;

    private ActivityDemandCoursesBinding(@NonNull LinearLayout root, @NonNull LinearLayout recommendLayout, @NonNull RecyclerView handoutsImageList, @NonNull SampleCoverVideo coverVideo, @NonNull TextView handoutsText, @NonNull TextView titleText) {
        this.root = root;
        this.recommendLayout = recommendLayout;
        this.handoutsImageList = handoutsImageList;
        this.coverVideo = coverVideo;
        this.handoutsText = handoutsText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDemandCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemandCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the call returns this layout's root; parent, when
        // given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_demand_courses, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemandCoursesBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        // Five lookups in a fixed order; a break skips the return and reaches the throw with
        // missingId naming the view that failed.
        missingId: {
            missingId = "llRecommend";
            LinearLayout recommendLayout = rootView.findViewById(R.id.ll_recommend);
            if (recommendLayout == null) {
                break missingId;
            }

            missingId = "rvHandoutsImage";
            RecyclerView handoutsImageList = rootView.findViewById(R.id.rv_handouts_image);
            if (handoutsImageList == null) {
                break missingId;
            }

            missingId = "sampleCoverVideo";
            // The found view is cast to SampleCoverVideo on assignment, so an ID bound to a
            // different view class fails here with ClassCastException rather than a null.
            SampleCoverVideo coverVideo = rootView.findViewById(R.id.sampleCoverVideo);
            if (coverVideo == null) {
                break missingId;
            }

            missingId = "tvHandouts";
            TextView handoutsText = rootView.findViewById(R.id.tv_handouts);
            if (handoutsText == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView titleText = rootView.findViewById(R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout, or the cast throws.
            return new ActivityDemandCoursesBinding((LinearLayout) rootView, recommendLayout,
                    handoutsImageList, coverVideo, handoutsText, titleText);
        }
        // If ll_recommend is found but rv_handouts_image is not, the message reads Missing
        // required view with ID: rvHandoutsImage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
