/*
 * Implements the activity_job_collect binding. It collects the inflated views by slot, hands them
 * to the abstract parent and attaches two click listeners: one for the back icon and one for the
 * share icon. Dirty flags are set by the setters and by invalidateAll, and executeBindings takes
 * and clears them under the instance lock. Both listeners are ClickDispatchers that feed
 * _internalCallbackOnClick, which switches on the dispatcher id to call either onBack or collect
 * on the current handler.
 */
package com.solnovik.jiuye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.jiuye.R;

public class ActivityJobCollectBindingImpl extends ActivityJobCollectBinding implements com.solnovik.jiuye.binding.click.ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by view id. Slots 0 (the root), 1 (the back icon) and 2 (the
        // share icon) are found through binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityJobCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, which matches indices 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityJobCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the root and both icons, so getTag returns null on them
        // afterwards.
        this.llContainer.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        // Stores this binding on the root so that a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.solnovik.jiuye.binding.click.ClickDispatcher(this, 2);
        mCallback1 = new com.solnovik.jiuye.binding.click.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 go to the view-model and listener setters. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.solnovik.jiuye.ui.job.state.JobWebViewModel) variable);
        }
        else if (1 == variableId) {
            setWebListener((com.solnovik.jiuye.ui.job.activity.JobWebActivity.WebActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnovik.jiuye.ui.job.state.JobWebViewModel ViewModel) {
        // Stores the model only, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setWebListener(@Nullable com.solnovik.jiuye.ui.job.activity.JobWebActivity.WebActionHandler WebListener) {
        this.mWebListener = WebListener;
        synchronized(this) {
            // Bit 0x2L is never tested in executeBindings, so a new listener causes no view
            // update; clicks read mWebListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the id that setVariable maps to setWebListener.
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
            // The flags are copied and zeroed together under the lock, so a set that arrives
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x4L) attaches the listeners. After the constructor's first pass, a
        // flag value of 0x2L alone attaches nothing, and nothing more is needed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivShare.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the back icon and 2 from the share icon; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solnovik.jiuye.ui.job.activity.JobWebActivity.WebActionHandler webListener = mWebListener;
                // webListener != null
                boolean webListenerJavaLangObjectNull = false;

                // The field is read once into a local, so the check and the call use the same
                // handler even if setWebListener runs in between.
                webListenerJavaLangObjectNull = (webListener) != (null);
                if (webListenerJavaLangObjectNull) {
                    webListener.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solnovik.jiuye.ui.job.activity.JobWebActivity.WebActionHandler webListener = mWebListener;
                // webListener != null
                boolean webListenerJavaLangObjectNull = false;

                // Same single read as in case 1, this time for the share-icon path.
                webListenerJavaLangObjectNull = (webListener) != (null);
                if (webListenerJavaLangObjectNull) {
                    // The share icon's dispatcher (id 2) ends here, calling collect on the
                    // handler.
                    webListener.collect();
                }
                break;
            }
        }
    }
    // dirty flags: 0x2L webListener changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
