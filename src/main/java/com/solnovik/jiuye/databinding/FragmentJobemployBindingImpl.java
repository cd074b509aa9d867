/*
 * Concrete binding for fragment_jobemploy that maps the layout's views into an indexed array,
 * tracks pending work in a bit mask, and routes clicks on the image view to the fragment handler's
 * openClassPicker. The constructor maps the views, creates a ClickDispatcher with source id 1, and
 * calls invalidateAll so the first executeBindings installs that listener. setFragment sets bit
 * 0x2 and requests a rebind, while setViewModel only stores its value. A click reaches
 * _internalCallbackOnClick, which reads mFragment at that moment rather than a value captured when
 * the listener was set.
 */
package com.solnovik.jiuye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.binding.click.ClickDispatcher;

public class FragmentJobemployBindingImpl extends FragmentJobemployBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 2 to 6 of the bindings array; slot 0 (root) and slot 1 (image
        // view) are not listed here, and the constructor clears the tags on those two views after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_hor, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.smartrefreshlayout, 4);
        sViewsWithIds.put(R.id.multipleStatusView, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentJobemployBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJobemployBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.classic.common.MultipleStatusView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Must follow the creation of mCallback1, because the pass that invalidateAll schedules
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 from setFragment is replaced by 0x4,
                // the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, even though executeBindings only acts
            // on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setViewModel and id 1 to setFragment; any other id returns false so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.solnovik.jiuye.ui.job.state.JobEmployViewModel) variable);
        }
        else if (1 == variableId) {
            setFragment((com.solnovik.jiuye.ui.job.fragment.JobEmployFragment.ClassPickerActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnovik.jiuye.ui.job.state.JobEmployViewModel ViewModel) {
        // No dirty bit and no rebind, because executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.solnovik.jiuye.ui.job.fragment.JobEmployFragment.ClassPickerActions Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment change; executeBindings never tests 0x2 because the click path
            // reads mFragment live.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during the pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4 and the listener is set; after only setFragment
        // they are 0x2 and nothing is reassigned.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnovik.jiuye.ui.job.fragment.JobEmployFragment.ClassPickerActions fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A null handler turns the click into a no-op, for example a click before setFragment has
        // been called.
        if (fragmentJavaLangObjectNull) {


            fragment.openClassPicker();
        }
    }
}
