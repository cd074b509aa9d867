/*
 * Fills AshoreCourseFragment's list and refresh layout fields by looking each view up by id in the
 * fragment's root, and sets both back to null on unbind.
 */
package com.solnovik.jiuye.ui.ashore.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AshoreCourseFragment_ViewBinding implements Unbinder {
  private AshoreCourseFragment target;

  @UiThread
  public AshoreCourseFragment_ViewBinding(AshoreCourseFragment target, View source) {
    this.target = target;

    // The layout id is recycleView while the field is recyclerView; findRequiredViewAsType throws
    // if either view is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AshoreCourseFragment target = this.target;
    // target is cleared before the fields are set to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
  }
}
