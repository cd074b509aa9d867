/*
 * RecyclerView adapter base that holds a list of items and can put a header row before them, a
 * footer row after them, or both, as chosen once by the mode passed to the constructor. When a
 * header is present, adapter positions run one ahead of list indexes: toDataPosition converts an
 * adapter position to a list index, and the add and remove methods shift their notify calls the
 * other way. Header holders come from a SpecialViewCallback; all other rows use the subclass's
 * createItemViewHolder and onBindItem. Item clicks go through shared listeners that read the
 * holder from the view tag.
 */
package com.solnovik.jiuye.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends Adapter {
    /**
     * Mode values: 1 adds a header, 2 a footer and 3 both; any other value, such as 0, gives a
     * plain list.
     */
    public static final int MODE_HEADER = 1;
    public static final int MODE_FOOTER = 2;
    public static final int MODE_HEADER_FOOTER = 3;
    /**
     * Header and footer use negative view types, so they never collide with subclass item types,
     * which start at VIEW_TYPE_ITEM = 0.
     */
    private static final int VIEW_TYPE_HEADER = -1;
    private static final int VIEW_TYPE_FOOTER = -2;
    protected static final int VIEW_TYPE_ITEM = 0;
    public static final int STATE_NORMAL = 5;
    public static final int STATE_LOADING = 7;
    public static final int STATE_ERROR = 8;
    public static final int STATE_NO_MORE = 9;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    private static final int STATE_UNKNOWN = 6;
    /**
     * 数据来源
     */
    protected List<T> items = new ArrayList<>();
    /**
     * 页面上下文对象
     */

    protected Context context;

    /**
     * 外部布局填充对象器
     */
    protected LayoutInflater inflater;
    /**
     * 选中位子
     */
    protected int selectedPosition = 0;
    /**
     * headerView
     */
    protected View headerView;
    /**
     * 控制Header或footer
     */
    private final int mode;

    /**
     * Caller-supplied listeners. The wrappers below are set on every item row and look these up at
     * click time, so listeners can be swapped after rows exist.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private ItemClickListener clickListener;
    private ItemLongClickListener longClickListener;
    protected String tag;
    /**
     * Load state, starting at STATE_NORMAL; setState compares the old and new values to decide
     * whether to refresh the last row.
     */
    protected int state;
    private SpecialViewCallback specialViewCallback;

    public BaseRecyclerAdapter(Context context, int mode) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mode = mode;
        state = STATE_NORMAL;
        // Builds the shared wrapper listeners once, so every row created later gets the same
        // instances.
        initListeners();
    }


    private void initListeners() {
        clickListener = new ItemClickListener() {
            @Override
            public void onItemClick(int p, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(p, id);
                }
            }
        };

        longClickListener = new ItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int p, long id) {
                // Returning true consumes the long press so no click follows it. With no listener
                // it returns false, and the view then treats the touch as a normal click.
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClicked(p, id);
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * Counts data items only; getItemCount adds the header and footer rows.
     */
    public int getSize() {
        return items.size();
    }

    /**
     * 获取headerView
     */
    public final View getHeaderView() {
        return headerView;
    }

    /**
     * 获取列表数据源
     */
    public final List<T> getItems() {
        return items;
    }

    public T getSelectedItem() {
        // Returns null when selectedPosition is outside the list, for example -1 or a stale index
        // after items were removed.
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }

        return null;
    }


    /**
     * Moves an item by swapping neighbours one step at a time, so the items in between shift by
     * one. Example: moving 1 to 3 in [a,b,c,d] gives [a,c,d,b].
     */
    public void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    /**
     * 获取item根据下标
     */
    public final T getItem(int whichOne) {
        // whichOne is an adapter position. In a header mode, position 0 maps to -1, and a footer
        // maps to items.size(); both fall outside the list and return null.
        int position = toDataPosition(whichOne);
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // Example: 5 items give 7 rows in MODE_HEADER_FOOTER, 6 in MODE_HEADER or MODE_FOOTER, and
        // 5 otherwise.
        return (mode == MODE_FOOTER || mode == MODE_HEADER) ? (items.size() + 1) : (mode == MODE_HEADER_FOOTER) ? (items.size() + 2)
                : items.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 items and both rows: position 0 is the header, 6 is the footer, and 1 to
        // 5 are items.
        if (position == 0 && (mode == MODE_HEADER || mode == MODE_HEADER_FOOTER)) return VIEW_TYPE_HEADER;
        if (position + 1 == getItemCount() && (mode == MODE_FOOTER || mode == MODE_HEADER_FOOTER)) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_ITEM;
    }

    /**
     * 删除Item
     */
    public final void removeItemAt(int whichOne) {
        // Adapter position in, list index out: with a header, removing position 1 removes list
        // index 0 and notifies position 1.
        if (getItemCount() > whichOne) {
            items.remove(toDataPosition(whichOne));
            notifyItemRemoved(whichOne);
        }
    }


    /**
     * 设置选中
     */
    public void setSelectedPosition(int position) {
        if (position != selectedPosition) {
            notifyItemChangedAt(selectedPosition);
            selectedPosition = position;
            notifyItemChangedAt(selectedPosition);
        }
        selectedPosition = position;
        notifyItemChangedAt(selectedPosition);
    }


    /**
     * 刷新指定view
     */
    public void notifyItemChangedAt(int whichOne) {
        // Positions at or beyond getItemCount are ignored.
        if (getItemCount() > whichOne) {
            notifyItemChanged(whichOne);
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // In grids the header and footer take the full span count while each item takes one;
            // with 3 spans, a header fills the whole row.
            gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == VIEW_TYPE_HEADER || getItemViewType(position) == VIEW_TYPE_FOOTER) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }

    }


    /**
     * 绑定视图
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Everything except the header goes to onBindItem, the footer included. For the footer
        // position getItem returns null, so subclasses get a null item there.
        if (holder.getItemViewType() != VIEW_TYPE_HEADER) {
            onBindItem(holder, getItem(position), position);
        } else {
            if (specialViewCallback != null) {
                specialViewCallback.bindSpecialView(holder, position);
            }
        }

    }

    /**
     * 创建绑定视图
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the header type uses the callback. Footer and item types both go to
        // createItemViewHolder, so subclasses also create the footer holder.
        if (viewType != VIEW_TYPE_HEADER) {
            ViewHolder holder = createItemViewHolder(parent, viewType);
            if (null != holder) {
                // The tag stores the holder, so the shared click listeners can find its adapter
                // position and id from the clicked view.
                holder.itemView.setTag(holder);
                holder.itemView.setOnLongClickListener(longClickListener);
                holder.itemView.setOnClickListener(clickListener);
                onViewHolderCreated(holder);
            }
            return holder;

        } else if (specialViewCallback != null) {
            return specialViewCallback.createSpecialView(parent);

        } else {
            // A header mode requires setSpecialViewCallback before any header row is created.
            throw new IllegalArgumentException("you have to impl the interface when using this viewType");

        }


    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Staggered grids have no span lookup, so each holder is marked full span as it attaches,
        // based on its layout position and the mode.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (null != lp && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            if (mode == MODE_HEADER) {
                sglp.setFullSpan(holder.getLayoutPosition() == 0);
            } else if (mode == MODE_FOOTER) {
                sglp.setFullSpan(holder.getLayoutPosition() == items.size() + 1);
            } else if (mode == MODE_HEADER_FOOTER && (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == items.size() + 1)) {
                sglp.setFullSpan(true);
            }
        }
    }

    /**
     * 绑定事件
     */
    protected abstract void onBindItem(ViewHolder holder, T item, int position);

    public final void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置长按监听
     */
    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * 设置 list 标记
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void addItems(List<T> newItems) {
        if (newItems != null) {
            // Example: 4 existing items with a header means the new rows start at adapter position
            // 5.
            int positionStart = items.size() + (mode == MODE_HEADER || mode == MODE_HEADER_FOOTER ? 1 : 0);
            this.items.addAll(newItems);
            notifyItemRangeInserted(positionStart, newItems.size());
        }

    }

    /**
     * 设置数据队列
     */
    public void setItems(List<T> items) {
        // Stores the caller's list itself, so later adds and removes through this adapter change
        // that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 重置并列表
     */
    public final void resetItems(List<T> newItems) {
        // A null list leaves everything as is. Otherwise clearItems does a full refresh, and
        // addItems then reports a range insert from the first item position.
        if (newItems != null) {
            clearItems();
            addItems(newItems);
        }
    }

    /**
     * 添加元素
     */
    public final void addItem(T item) {
        if (item != null) {
            items.add(item);
            // Notifies the adapter position of the new last item, shifted by one when a header is
            // present.
            notifyItemInserted(items.size() - 1 + (mode == MODE_HEADER || mode == MODE_HEADER_FOOTER ? 1 : 0));
        }
    }


    /**
     * 去除headerView后的
     */
    public int toDataPosition(int whichOne) {
        // Example: in a header mode, adapter position 3 is list index 2; without a header the
        // value is returned unchanged.
        return (mode == MODE_HEADER || mode == MODE_HEADER_FOOTER) ? (whichOne - 1) : whichOne;
    }



    /**
     * 获取item 设置 headerView
     */
    public interface ItemDataListener<T> {
        /**
         * 获取item并处理事件
         */
        void onItemDataChanged(int p, T data);
    }

    /**
     * 插入元素
     */
    public void insertItem(int p, T item) {
        if (item != null) {
            // p is an adapter position; the list insert uses p - 1 when a header is present.
            items.add(toDataPosition(p), item);
            notifyItemInserted(p);
        }
    }


    /**
     * 设置特殊的view
     */
    protected void setSpecialViewCallback(SpecialViewCallback specialViewCallback) {
        this.specialViewCallback = specialViewCallback;
    }

    public void updateItem(int position, T item) {
        if (item != null) {
            // The same conversion is applied, and List.set throws IndexOutOfBoundsException if the
            // converted index is outside the list.
            items.set(toDataPosition(position), item);
            notifyItemChanged(position);
        }
    }

    /**
     * 获取颜色
     */
    public int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 状态加载
     */
    public void setState(int moreState, boolean loading) {
        // The last row is refreshed only when loading is true and the state actually changed.
        // Example: going from STATE_NORMAL to STATE_LOADING with loading true notifies position
        // getItemCount() - 1.
        int loadMoreState = getState();
        this.state = moreState;
        if (loading && loadMoreState != moreState) {
            notifyItemChangedAt(getItemCount() - 1);
        }
    }

    public int getState() {
        return state;
    }

    public final void clearItems() {
        this.items.clear();
        // Passes false so no separate row refresh happens; the full refresh on the next line
        // covers it.
        setState(STATE_NORMAL, false);
        notifyDataSetChanged();
    }

    public final void removeItem(T entity) {
        // Matches with equals. The first equal item is the one removed, and its notify position is
        // shifted by one when a header is present.
        if (items.contains(entity)) {
            int removePosition = items.indexOf(entity);
            items.remove(entity);
            notifyItemRemoved(removePosition + (mode == MODE_HEADER || mode == MODE_HEADER_FOOTER ? 1 : 0));
        }

    }

    /**
     * 返回创建初始化holder
     */
    protected void onViewHolderCreated(ViewHolder holder) {

    }


    public abstract static class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Expects the view's tag to be a ViewHolder, as set in onCreateViewHolder.
            // getAdapterPosition already includes the header offset.
            ViewHolder holder = (ViewHolder) v.getTag();
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onItemClick(int p, long id);
    }

    public abstract static class ChildClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // ChildClickListener also reads a ViewHolder from the tag, so whoever attaches it to a
            // child view must set that child's tag to the holder first.
            ViewHolder holder = (ViewHolder) v.getTag();
            onChildClick(v, holder.getAdapterPosition());
        }

        public abstract void onChildClick(View view, int p);
    }

    public abstract static class ItemLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            // Whatever onItemLongClick returns decides whether the long press is consumed.
            ViewHolder holder = (ViewHolder) v.getTag();
            return onItemLongClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract boolean onItemLongClick(int p, long id);
    }

    public interface OnItemLongClickListener {
        /**
         * item 长按监听
         */
        void onItemLongClicked(int position, long itemId);
    }

    public interface OnItemClickListener {
        /**
         * item 点击事件
         */
        void onItemClicked(int position, long itemId);
    }

    /**
     * 绑定特殊的view
     */
    public interface SpecialViewCallback {
        /**
         * 初始化holder
         */
        ViewHolder createSpecialView(ViewGroup mRootView);

        /**
         * 绑定view数据
         */
        void bindSpecialView(ViewHolder holder, int position);
    }
}
