/*
 * setAdapter registers buildTags as the adapter's change callback and builds at once. Each rebuild
 * removes all children and wraps every adapter view in a new TagView. It also restores checked
 * state from the adapter's selected set. onTagClick updates both the TagView checks and that set,
 * so selection survives rebuilds.
 */
package com.solnovik.jiuye.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowLayout of selectable tags from a TagAdapter. Each tag is wrapped in a TagView. With a max
 * select count of 1 (the default) a tap selects that tag and deselects the others; with a larger
 * count (or -1, no limit) a tap toggles the tag while the count allows. A tag that becomes
 * selected by a tap is reported to the OnSelectListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onTagSelected(int position, TagView view);
    }

    private TagAdapter<?> adapter;
    /**
     * 1 means single choice. Larger values cap the selection, and any value of 0 or less sets no
     * limit.
     */
    private int maxSelectCount = 1;
    private OnSelectListener onSelectListener;
    private final List<TagView> tagViews = new ArrayList<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * This list is live and refilled on each rebuild. TagViews taken from it before a rebuild no
     * longer belong to the layout.
     */
    public List<TagView> getTagView() {
        return tagViews;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::buildTags);
        buildTags();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void buildTags() {
        removeAllViews();
        tagViews.clear();
        // The raw type lets getItem's result be passed to getView without a wildcard capture
        // error.
        TagAdapter rawAdapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = rawAdapter.getView(this, i, rawAdapter.getItem(i));
            TagView tagView = new TagView(getContext());
            // The inner view takes TagView's drawable state, including state_checked, so its
            // state-list drawables follow the check.
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // The adapter view's margins move to the TagView, because FlowLayout reads margins
            // only from its direct children.
            MarginLayoutParams params = tagParams instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagParams)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tagView.addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(tagView, params);
            tagViews.add(tagView);
            // Because setSelectedList triggers a rebuild, positions it sets come back checked
            // here.
            tagView.setChecked(adapter.getSelectedList().contains(i));
            final int position = i;
            tagView.setOnClickListener(v -> onTagClick(position));
        }
    }

    private void onTagClick(int position) {
        TagView tagView = tagViews.get(position);
        // In single-choice mode, tapping the checked tag does nothing, so it cannot be deselected
        // by tapping.
        if (maxSelectCount == 1) {
            if (tagView.isChecked()) {
                return;
            }
            for (TagView other : tagViews) {
                other.setChecked(false);
            }
            // Clearing before the add below leaves exactly one position in the set.
            adapter.getSelectedList().clear();
        } else if (tagView.isChecked()) {
            tagView.setChecked(false);
            // On a Set of Integer, remove takes an Object, so this removes the value position, not
            // an index.
            adapter.getSelectedList().remove(position);
            return;
        } else if (maxSelectCount > 0 && adapter.getSelectedList().size() >= maxSelectCount) {
            return;
        }
        tagView.setChecked(true);
        adapter.getSelectedList().add(position);
        if (onSelectListener != null) {
            // The listener fires only when a tag becomes selected, never on deselection.
            onSelectListener.onTagSelected(position, tagView);
        }
    }
}
