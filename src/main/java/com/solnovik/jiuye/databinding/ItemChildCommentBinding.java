/*
 * Binds the item_child_comment layout, whose LinearLayout root contains a nested LinearLayout, a
 * RecyclerView and a TextView. bind resolves the three children by resource id in order and passes
 * them, with the cast root, to the private constructor. Callers then reach them through the final
 * fields.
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

public final class ItemChildCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.ll_layout. An error for it reports 'llLayout', not this field's name.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Looked up by R.id.rv_child_image. Binding only finds the view, so a caller still has to give
     * it an adapter and layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView contentText;

    private ItemChildCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull RecyclerView recyclerView, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.contentText = contentText;
    }

    @NonNull
    public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_child_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildCommentBinding bind(@NonNull View rootView) {
        String id;
        // The lookups run llLayout, rvChildImage, tvContent, and the first null one ends the
        // block. For example, a layout lacking both rv_child_image and tv_content fails with
        // 'Missing required view with ID: rvChildImage'.
        missingId: {
            LinearLayout layout = rootView.findViewById(R.id.ll_layout);
            if (layout == null) {
                id = "llLayout";
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.rv_child_image);
            if (recyclerView == null) {
                id = "rvChildImage";
                break missingId;
            }

            TextView contentText = rootView.findViewById(R.id.tv_content);
            if (contentText == null) {
                id = "tvContent";
                break missingId;
            }

            return new ItemChildCommentBinding((LinearLayout) rootView, layout, recyclerView,
                    contentText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
