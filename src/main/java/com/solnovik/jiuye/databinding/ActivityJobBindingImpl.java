/*
 * Implements the activity_job binding. It collects the inflated views into an array by slot, hands
 * them to the abstract parent and attaches one click listener to the back icon. A 64-bit
 * dirty-flag field records pending work: setters and invalidateAll set bits and request a rebind,
 * and executeBindings later takes and clears the flags under the instance lock. A click on the
 * back icon goes through a ClickDispatcher with id 1 into _internalCallbackOnClick, which calls
 * onBack on the current handler if one is set.
 */
package com.solnovik.jiuye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.jiuye.R;

public class ActivityJobBindingImpl extends ActivityJobBinding implements com.solnovik.jiuye.binding.click.ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by view id. Slots 0 (the root) and 1 (the back icon) are not
        // listed; mapBindings finds them through their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, which matches indices 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags, so getTag on these views returns null once mapping is done.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.jiuye.binding.click.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4L, the full-rebind bit; any bits that were already
                // set are dropped, because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 go to setViewModel and setJobClass. Any other id returns false, which tells
        // the caller that the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException in the cast.
        if (2 == variableId) {
            setViewModel((com.solnovik.jiuye.ui.job.state.JobClassListViewModel) variable);
        }
        else if (1 == variableId) {
            setJobClass((com.solnovik.jiuye.ui.job.activity.JobClassActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnovik.jiuye.ui.job.state.JobClassListViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setJobClass(@Nullable com.solnovik.jiuye.ui.job.activity.JobClassActivity.BackHandler JobClass) {
        this.mJobClass = JobClass;
        synchronized(this) {
            // executeBindings only tests 0x4L, so bit 0x2L is cleared without touching any view;
            // the click path reads mJobClass at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable routes to setJobClass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass. For example, the first pass sees 0x4L and attaches
        // mCallback1; a later setJobClass leaves only 0x2L, and that pass changes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is ignored because this binding creates only dispatcher id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solnovik.jiuye.ui.job.activity.JobClassActivity.BackHandler jobClass = mJobClass;
        // jobClass != null
        boolean jobClassJavaLangObjectNull = false;

        // mJobClass is read once into a local, so the null check and the onBack call use the same
        // object even if setJobClass runs between them.
        jobClassJavaLangObjectNull = (jobClass) != (null);
        if (jobClassJavaLangObjectNull) {
            jobClass.onBack();
        }
    }
    // dirty flags: 0x2L jobClass changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
