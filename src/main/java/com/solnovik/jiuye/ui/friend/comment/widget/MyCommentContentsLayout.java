/*
 * Shows sub-comments as a vertical stack of DayCommentWidget children and reuses those children.
 * setComments adds or removes children so that the child count matches the list size, and it takes
 * widgets from a small weak-reference stack before it constructs new ones. When this layout
 * receives hierarchy callbacks, onChildViewRemoved pushes each removed DayCommentWidget back onto
 * that stack. Clicks on children go to the listeners set through the setters; each listener may be
 * null and is checked at the moment of the call.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.jiuye.adapter.daythink.DayCommentWidget;
import com.solnovik.jiuye.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.jiuye.ui.friend.comment.CommentItem;
import com.solnovik.jiuye.util.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.List;

/**
 * 评论内容布局
 */
public class MyCommentContentsLayout extends LinearLayout
        implements ViewGroup.OnHierarchyChangeListener {


    private static final String TAG = "CommentContentsLayout";

    /**
     * 弱引用控件存储池
     */
    private WeakReferencePool<DayCommentWidget> widgetPool;

    private OnCommentItemClickListener itemClickListener;
    private OnCommentItemLongClickListener itemLongClickListener;
    private OnCommentWidgetItemClickListener widgetItemClickListener;

    /**
     * Shared by every child. It ignores views that are not a CommentWidget and does nothing until
     * an item click listener is set.
     */
    private OnClickListener widgetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!(v instanceof CommentWidget)) {

                return;
            }
            if (itemClickListener != null) {

                itemClickListener.onCommentItemClick((CommentWidget) v);
            }
        }
    };
    /**
     * Returns false, so the long press is not consumed, when the view is not a CommentWidget or no
     * long-click listener is set; otherwise the listener's result decides.
     */
    private OnLongClickListener widgetLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            return v instanceof CommentWidget
                    && itemLongClickListener != null
                    && itemLongClickListener.onCommentItemLongClick((CommentWidget) v);
        }
    };

    /**
     * Passes user-name clicks on to widgetItemClickListener only when one is set.
     */
    private OnCommentUserClickListener userClickListener = new OnCommentUserClickListener() {
        @Override
        public void onCommentUserClick(@NonNull CommentItem comment, CharSequence username) {

            if (widgetItemClickListener != null) {

                widgetItemClickListener.onCommentWidgetItemClick(comment, username);
            }
        }
    };

    public MyCommentContentsLayout(Context context) {
        super(context);
        init();
    }

    public MyCommentContentsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCommentContentsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public OnCommentItemClickListener getOnCommentItemClickListener() {
        return itemClickListener;
    }

    public OnCommentItemLongClickListener getOnCommentItemLongClickListener() {
        return itemLongClickListener;
    }

    public OnCommentWidgetItemClickListener getOnCommentWidgetItemClickListener() {
        return widgetItemClickListener;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {


    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (child instanceof DayCommentWidget) {

            LogUtils.logInfo(TAG,
                    "捕获到一个评论removed，缓存池+1，当前缓存量  >>>  "
                            + widgetPool.getCapacity());

            // push returns false once all five slots are filled, so widgets removed after that are
            // not pooled.
            widgetPool.push((DayCommentWidget) child);
        }
    }

    /**
     * 设置评论点击事件
     *
     * @param listener 监听实例
     */
    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {

        itemClickListener = listener;
    }

    /**
     * 设置评论长按事件监听
     *
     * @param listener 监听实例
     */
    public void setOnCommentItemLongClickListener(OnCommentItemLongClickListener listener) {

        itemLongClickListener = listener;
    }

    /**
     * 设置评论中的用户、@用户，点击监听
     *
     * @param listener 监听实例
     */
    public void setOnCommentWidgetItemClickListener(OnCommentWidgetItemClickListener listener) {

        widgetItemClickListener = listener;
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // The default pool holds five widgets.
        widgetPool = new WeakReferencePool<>();
    }

    public void clearRecycledWidgets() {

        widgetPool.clear4();
    }

    /**
     * comments must not be null. This method matches the child count to the list size. With 2
     * children and 5 comments, under is 3, and new widgets bound to comments 0, 1 and 2 are
     * inserted at indexes 0, 1 and 2. With 5 children and 3 comments, the 2 children from index 3
     * on are removed. With equal sizes nothing is added or removed, and an empty list removes
     * every child. Then child i is bound to comment i. Always returns true.
     */
    public boolean setComments(List<JinLianUpdateDetailBean.DataBean.CommentListBean.RowsBean.CommentSonResultBean> comments) {

        // The layout is made visible even when the list is empty.
        if (getVisibility() != View.VISIBLE) {

            setVisibility(View.VISIBLE);
        }

        int childCount = getChildCount();

        LogUtils.logLongMessage("子评论的个数", getChildCount() + "ssss");
        if (childCount < comments.size()) {

            int under = comments.size() - childCount;

            for (int i = 0; i < under; ++i) {

                // pop yields null when the pool is empty or when the pooled widget has already
                // been collected, so in either case a fresh widget is built.
                DayCommentWidget widget = widgetPool.pop();

                if (widget == null) {

                    widget = new DayCommentWidget(getContext());
                }

                widget.setCommentText(comments.get(i));
                widget.setOnClickListener(widgetClickListener);

                // A recycled widget keeps its old params. A new one has none, and the vertical
                // LinearLayout default for it is match-parent width and wrap-content height.
                ViewGroup.LayoutParams params = widget.getLayoutParams();

                if (params == null) {

                    params = generateDefaultLayoutParams();
                }

                // The in-layout add and remove calls skip the layout request for each view; the
                // single requestLayout below covers all of the changes.
                addViewInLayout(widget, i, params, true);
            }

        } else if (childCount > comments.size()) {

            removeViewsInLayout(comments.size(), childCount - comments.size());
        }

        // Children kept from an earlier list still show its comments, so each is bound again.
        for (int i = 0; i < comments.size(); ++i) {
            ((DayCommentWidget) getChildAt(i)).setCommentText(comments.get(i));
        }

        requestLayout();

        return true;
    }

    boolean isEmptyList(List<?> lst) {

        return lst == null || lst.size() <= 0;
    }


    /**
     * Fixed-size LIFO stack of weak references. A pooled object can be reclaimed by the garbage
     * collector while it waits, and pop then reports null for that slot.
     */
    final class WeakReferencePool<T> {

        private WeakReference<T>[] items;
        /**
         * -1 means the stack is empty; any other value indexes the newest item.
         */
        private int topIndex = -1;
        private int capacity;

        public WeakReferencePool() {
            this(5);
        }

        public WeakReferencePool(int capacity) {

            this.capacity = capacity;

            // Java cannot create a generic array with new, so the array is made through reflection
            // and cast unchecked.
            items = (WeakReference<T>[]) Array.newInstance(
                    WeakReference.class, capacity);
        }

        public synchronized boolean push(T item) {

            // With capacity 5, topIndex runs from -1 to 4. At 4 the stack is full and the item is
            // refused.
            if (topIndex != -1 && topIndex >= items.length - 1) {

                return false;
            }
            items[++topIndex] = new WeakReference<>(item);

            return true;
        }

        public synchronized T pop() {

            if (topIndex == -1 || topIndex > items.length) {

                return null;
            }

            // The slot is used up even when get() returns null, so a collected entry still shrinks
            // the stack by one.
            T ret = items[topIndex].get();

            items[topIndex] = null;
            --topIndex;

            return ret;
        }

        public int getCapacity() {

            return items == null ? 0 : items.length;
        }

        /**
         * Clears every reference and every slot and resets the top, so pop returns null until
         * something is pushed again.
         */
        public void clear4() {

            for (int i = 0; i < items.length; ++i) {

                if (items[i] != null) {

                    items[i].clear();
                }
                items[i] = null;
            }

            topIndex = -1;
        }
    }

    public interface OnCommentItemClickListener {

        void onCommentItemClick(@NonNull CommentWidget widget);
    }

    public interface OnCommentItemLongClickListener {

        boolean onCommentItemLongClick(@NonNull CommentWidget widget);
    }

    public interface OnCommentWidgetItemClickListener {

        void onCommentWidgetItemClick(@NonNull CommentItem comment, CharSequence itemName);
    }


}
