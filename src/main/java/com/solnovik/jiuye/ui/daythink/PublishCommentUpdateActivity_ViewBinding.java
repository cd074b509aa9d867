/*
 * Binds the activity's views and click handlers, and releases them on unbind. Lookups fail at bind
 * time when a required view is missing from the source tree. Both toolbar buttons route clicks to
 * onViewClicked through debouncing listeners, so a rapid repeat tap is dropped.
 */
package com.solnovik.jiuye.ui.daythink;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;

public class PublishCommentUpdateActivity_ViewBinding implements Unbinder {
    private PublishCommentUpdateActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View tvRightView;
    private View tvLeftView;

    @UiThread
    public PublishCommentUpdateActivity_ViewBinding(PublishCommentUpdateActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishCommentUpdateActivity_ViewBinding(final PublishCommentUpdateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The text field and preview are looked up and cast in one step; a view of another type
        // fails here.
        target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
        target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.preview_image_content, "field 'mPreviewImageView'", PreviewImageView.class);
        // tv_left has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishCommentUpdateActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.etDynamic = null;
        target.mPreviewImageView = null;

        // Detaching the listeners stops the views from holding the activity after unbind.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
