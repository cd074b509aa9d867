/*
 * Binds PublishQuestionicActivity's text box, right title button and preview grid to its fields,
 * and routes clicks on both title buttons to onViewClicked through a DebouncingOnClickListener.
 * The two view fields keep the clicked views so that unbind can detach their listeners and clear
 * the activity's fields; unbind works once only.
 */
package com.solnovik.jiuye.ui.answer.ui;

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

/**
 * Provides unidirectional binding capabilities for {@link PublishQuestionicActivity}.
 */
public class PublishQuestionicActivity_ViewBinding implements Unbinder {
    private PublishQuestionicActivity target;

    private View view2131297399;

    private View view2131297453;

    @UiThread
    public PublishQuestionicActivity_ViewBinding(PublishQuestionicActivity target) {
        // Searches the activity's decor view, which holds the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishQuestionicActivity_ViewBinding(final PublishQuestionicActivity target,
                                                 View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or has the wrong type, naming the field in the message.
        target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131297453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.preview_image_content, "field 'mPreviewImageView'", PreviewImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view2131297399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishQuestionicActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDynamic = null;
        target.tvRight = null;
        target.mPreviewImageView = null;

        // Detaching the listeners drops the views' references to the activity.
        view2131297453.setOnClickListener(null);
        view2131297453 = null;
        view2131297399.setOnClickListener(null);
        view2131297399 = null;
    }
}
