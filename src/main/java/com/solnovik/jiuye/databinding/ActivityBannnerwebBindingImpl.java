/*
 * Implements the activity_bannnerweb binding. The constructor maps the inflated tree into a
 * five-slot array and assigns the typed fields. It then creates one click listener and schedules a
 * first binding pass. Variable setters and invalidateAll record work as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock. The
 * only binding work is attaching the image click listener, whose callback calls the current click
 * handler's goBack at click time.
 */
package com.solnovik.jiuye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.binding.click.ClickDispatcher;

public class ActivityBannnerwebBindingImpl extends ActivityBannnerwebBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // the root, bound as bgTitle, and slot 1 is the ImageView, which is located through its
        // layout binding tag rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBannnerwebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, matching the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBannnerwebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these two views. setRootTag then
        // links the root view to this binding.
        this.bgTitle.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Raises flag 0x4, so the first executeBindings attaches mCallback1, a ClickDispatcher
        // given this binding and source id 1, to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x4, instead of combining bits, is enough because executeBindings
                // acts on no other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 1 route to the typed setters. Any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            setViewModel((com.solnovik.jiuye.ui.job.state.JobWebViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.solnovik.jiuye.ui.banner.BannerWebActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnovik.jiuye.ui.job.state.JobWebViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, because executeBindings
        // reads nothing from the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable com.solnovik.jiuye.ui.banner.BannerWebActivity.BackHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is recorded and a rebind follows, but executeBindings acts only on 0x4. A
            // new handler still takes effect because the click callback reads mClickHandler on
            // every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means that bits set by
            // another thread during binding stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once per invalidateAll, not on every handler change.
            this.imageView.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.solnovik.jiuye.ui.banner.BannerWebActivity.BackHandler clickHandler = mClickHandler;



        // sourceId is not consulted. The handler is read once into a local, and a click with no
        // handler set does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
