/*
 * Shows a copy of the picked image paths in a three-column grid of square DeleteImageView cells,
 * with an add cell after them while there is room. setData and its two aliases set the load
 * listener and the limit, then replace the paths. The adapter reads the shared photos list and
 * maxCount each time it lays out, and binds each photo cell with click, delete and load callbacks.
 * Deleting a cell removes its path here before the DeleteListener is told.
 */
package com.solnovik.jiuye.widget.imageview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid (3 columns) of picked image paths, each a DeleteImageView, followed by an "add" cell while
 * fewer than the maximum are shown. The view keeps its own copy of the paths: a delete badge
 * removes the path here and reports it through the DeleteListener.
 */
public class PreviewImageView extends RecyclerView {

    public interface OnPhotoClickListener<T> {
        void onPhotoClick(int position, T model, @NonNull DeleteImageView imageView);
    }

    public interface OnPhotoLoadListener<T> {
        void onLoadPhoto(int position, T model, @NonNull DeleteImageView imageView);
    }

    public interface DeleteListener {
        void onDelete(String model);
    }

    private static final int SPAN_COUNT = 3;
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private final List<String> photos = new ArrayList<>();
    /**
     * Upper bound on the kept paths and the count at which the add cell disappears; 9 until
     * setData sets it.
     */
    private int maxCount = 9;
    private OnPhotoLoadListener<String> loadListener;
    private OnPhotoClickListener<String> photoClickListener;
    private View.OnClickListener addPhotoClickListener;
    private DeleteListener deleteListener;
    private final PhotoAdapter adapter = new PhotoAdapter();

    public PreviewImageView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(adapter);
    }

    public void setData(List<String> data, OnPhotoLoadListener<String> loadListener, int maxCount) {
        this.loadListener = loadListener;
        // The limit is set before the paths are added, so addData trims them against the new
        // value.
        this.maxCount = maxCount;
        setNewData(data);
    }

    public void init(List<String> data, OnPhotoLoadListener<String> loadListener, int maxCount) {
        setData(data, loadListener, maxCount);
    }

    public void bindData(List<String> data, OnPhotoLoadListener<String> loadListener, int maxCount) {
        setData(data, loadListener, maxCount);
    }

    public void setNewData(List<String> data) {
        // The caller's list is copied and its entries added one by one, so later changes to that
        // list do not reach the grid; null clears it.
        List<String> copy = data == null ? new ArrayList<>() : new ArrayList<>(data);
        photos.clear();
        addData(copy);
    }

    public void addData(List<String> data) {
        if (data != null) {
            for (String photo : data) {
                // Entries past the limit are dropped: 12 paths with maxCount 9 keep the first 9.
                if (photos.size() < maxCount) {
                    photos.add(photo);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(OnPhotoClickListener<String> listener) {
        this.photoClickListener = listener;
    }

    public void setOnAddPhotoClickListener(View.OnClickListener listener) {
        this.addPhotoClickListener = listener;
    }

    public void setOnDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // One extra slot is counted for the add cell while below the limit: 4 photos with
            // maxCount 9 give 5 items, the last being the add cell; 9 photos give 9 items and no
            // add cell.
            return photos.size() < maxCount ? photos.size() + 1 : photos.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < photos.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DeleteImageView view = new DeleteImageView(parent.getContext());
            int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Add cells get their look only here at creation; as a separate view type they are
            // only recycled as add cells, so photo cells never carry it.
            if (viewType == TYPE_ADD) {
                view.setScaleType(ImageView.ScaleType.CENTER);
                view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                view.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), android.R.drawable.ic_input_add));
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeleteImageView view = (DeleteImageView) holder.itemView;
            if (getItemViewType(position) == TYPE_ADD) {
                // The add cell never gets a delete action, so it shows no badge.
                view.setOnClickListener(addPhotoClickListener);
                return;
            }
            String photo = photos.get(position);
            view.setOnClickListener(v -> {
                // The position is read at click time, since a delete can shift entries after
                // binding; NO_POSITION (-1) and out-of-range indexes are skipped.
                int index = holder.getAdapterPosition();
                if (photoClickListener != null && index >= 0 && index < photos.size()) {
                    photoClickListener.onPhotoClick(index, photos.get(index), view);
                }
            });
            view.setOnDeleteAction(() -> {
                // The path captured at bind time is removed by value and the whole grid is
                // redrawn, which can bring back the add cell, before the listener is told.
                photos.remove(photo);
                notifyDataSetChanged();
                if (deleteListener != null) {
                    deleteListener.onDelete(photo);
                }
            });
            // Loading the image is left to the caller; without a load listener the cell shows no
            // image.
            if (loadListener != null) {
                loadListener.onLoadPhoto(position, photo, view);
            }
        }
    }
}
