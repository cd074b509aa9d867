package com.solnovik.jiuye.widget.ninegrideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnovik.jiuye.widget.ninegrideview.adapter.NineGridAdapter;

import java.util.List;

/**
 * Grid of up to nine square images from a NineGridAdapter: one image is shown large (two cells
 * wide), four images in two columns, any other count in three columns. Without images the view is
 * gone.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private int gridSpacing;
    private int columns;
    private int rows;
    private int cellSize;
    private NineGridAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
        requestLayout();
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<NineGridImageInfo> images = adapter.getImages();
        int count = Math.min(images.size(), MAX_COUNT);
        setVisibility(count == 0 ? GONE : VISIBLE);
        columns = count == 4 ? 2 : Math.min(count, 3);
        rows = columns == 0 ? 0 : (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.createImageView(getContext());
            final int index = i;
            imageView.setOnClickListener(v -> this.adapter.onImageItemClick(index));
            addView(imageView, generateDefaultLayoutParams());
            adapter.displayImage(imageView, images.get(i));
        }
        requestLayout();
    }

    public ImageView getImageView(int position) {
        View child = getChildAt(position);
        return child instanceof ImageView ? (ImageView) child : null;
    }

    public View getItemView(int position) {
        return getChildAt(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        cellSize = (width - 2 * gridSpacing) / 3;
        if (count == 1) {
            cellSize = cellSize * 2 + gridSpacing;
        }
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gridSpacing;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cellSize, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cellSize + gridSpacing);
            int top = getPaddingTop() + (i / columns) * (cellSize + gridSpacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
