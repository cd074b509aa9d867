/*
 * Provides typed access to the views of the activity_edit_kb_info layout: five FrameLayout rows, a
 * CircleImageView, a LinearLayout and five TextViews. The inflate overloads build the tree and
 * pass it to bind; bind fetches all twelve children by resource ID, one after another, and builds
 * the binding only if none is missing, otherwise it throws naming the first gap. Fields keep the
 * view references found at bind time and are never reassigned.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.CircleImageView;

public final class ActivityEditKbInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrameLayout genderLayout;

    @NonNull
    public final FrameLayout gradeLayout;

    @NonNull
    public final FrameLayout kbNumberLayout;

    @NonNull
    public final FrameLayout nickNameLayout;

    @NonNull
    public final FrameLayout scanCodeLayout;

    /**
     * Typed as CircleImageView, a class from the app's widget package; bind casts the iv_icon view
     * to it on assignment.
     */
    @NonNull
    public final CircleImageView iconImage;

    @NonNull
    public final LinearLayout signatureLayout;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView kbNumberText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView signatureText;

    private ActivityEditKbInfoBinding(@NonNull LinearLayout root, @NonNull FrameLayout genderLayout, @NonNull FrameLayout gradeLayout, @NonNull FrameLayout kbNumberLayout, @NonNull FrameLayout nickNameLayout, @NonNull FrameLayout scanCodeLayout, @NonNull CircleImageView iconImage, @NonNull LinearLayout signatureLayout, @NonNull TextView genderText, @NonNull TextView gradeText, @NonNull TextView kbNumberText, @NonNull TextView nickNameText, @NonNull TextView signatureText) {
        this.root = root;
        this.genderLayout = genderLayout;
        this.gradeLayout = gradeLayout;
        this.kbNumberLayout = kbNumberLayout;
        this.nickNameLayout = nickNameLayout;
        this.scanCodeLayout = scanCodeLayout;
        this.iconImage = iconImage;
        this.signatureLayout = signatureLayout;
        this.genderText = genderText;
        this.gradeText = gradeText;
        this.kbNumberText = kbNumberText;
        this.nickNameText = nickNameText;
        this.signatureText = signatureText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityEditKbInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditKbInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root instead of parent; parent,
        // if non-null, only supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_edit_kb_info, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditKbInfoBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message.
        String missingId;
        // Twelve lookups in declaration order; the first null breaks out of this labeled block to
        // the throw, so later children are not looked up.
        missingId: {
            missingId = "flGender";
            // missingId is assigned before each lookup, so at a break it holds the name for the ID
            // just tried, here flGender for fl_gender.
            FrameLayout genderLayout = rootView.findViewById(R.id.fl_gender);
            if (genderLayout == null) {
                break missingId;
            }

            missingId = "flGrade";
            FrameLayout gradeLayout = rootView.findViewById(R.id.fl_grade);
            if (gradeLayout == null) {
                break missingId;
            }

            missingId = "flKbNumber";
            FrameLayout kbNumberLayout = rootView.findViewById(R.id.fl_kb_number);
            if (kbNumberLayout == null) {
                break missingId;
            }

            missingId = "flNickName";
            FrameLayout nickNameLayout = rootView.findViewById(R.id.fl_nick_name);
            if (nickNameLayout == null) {
                break missingId;
            }

            missingId = "flScanCode";
            FrameLayout scanCodeLayout = rootView.findViewById(R.id.fl_scan_code);
            if (scanCodeLayout == null) {
                break missingId;
            }

            missingId = "ivIcon";
            // An iv_icon view of another class would throw ClassCastException here instead of
            // taking the missing-view path.
            CircleImageView iconImage = rootView.findViewById(R.id.iv_icon);
            if (iconImage == null) {
                break missingId;
            }

            missingId = "llSignature";
            // A LinearLayout inside the root, looked up like the other children; the root itself
            // is passed separately to the constructor.
            LinearLayout signatureLayout = rootView.findViewById(R.id.ll_signature);
            if (signatureLayout == null) {
                break missingId;
            }

            missingId = "tvGender";
            TextView genderText = rootView.findViewById(R.id.tv_gender);
            if (genderText == null) {
                break missingId;
            }

            missingId = "tvGrade";
            TextView gradeText = rootView.findViewById(R.id.tv_grade);
            if (gradeText == null) {
                break missingId;
            }

            missingId = "tvKbNumber";
            TextView kbNumberText = rootView.findViewById(R.id.tv_kb_number);
            if (kbNumberText == null) {
                break missingId;
            }

            missingId = "tvNickName";
            TextView nickNameText = rootView.findViewById(R.id.tv_nick_name);
            if (nickNameText == null) {
                break missingId;
            }

            missingId = "tvSignature";
            TextView signatureText = rootView.findViewById(R.id.tv_signature);
            if (signatureText == null) {
                break missingId;
            }

            // Constructor arguments follow the same order as the lookups; the root must be a
            // LinearLayout or the cast throws.
            return new ActivityEditKbInfoBinding((LinearLayout) rootView, genderLayout, gradeLayout,
                    kbNumberLayout, nickNameLayout, scanCodeLayout, iconImage, signatureLayout,
                    genderText, gradeText, kbNumberText, nickNameText, signatureText);
        }
        // For example, if every FrameLayout row and iv_icon are present but ll_signature is
        // absent, the message is Missing required view with ID: llSignature, and none of the five
        // TextViews is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
