/*
 * Concrete binding for the search-test layout. It finds the root LinearLayout and three id-tagged
 * children in one mapBindings pass and hands them to the parent constructor. Pending work is
 * tracked in a dirty-flag word guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The
 * layout has no expressions, so the flags carry no view updates.
 */
package com.solnovik.jiuye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.jiuye.R;

public class FragmentSearchtestBindingImpl extends FragmentSearchtestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to a slot in the bindings array, and slot 0 is the root. That is why
    // mapBindings is given a count of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multipleStatusView, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycleView, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSearchtestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSearchtestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: the recycler comes from slot 3 and the refresh
    // layout from slot 2. Zero local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (com.classic.common.MultipleStatusView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 2 is accepted; any other id returns false and leaves the binding unchanged.
    if (2 == variableId) {
      setViewModel((com.solnovik.jiuye.ui.job.state.SearchJobTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.solnovik.jiuye.ui.job.state.SearchJobTestViewModel ViewModel) {
    // Only stores the reference for getViewModel; no dirty bit is set and no rebind is requested
    // here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
