/*
 * Binds NewFriendsMsgUpdateActivity's toolbar, title and list views into its fields by id with
 * ButterKnife helpers, and unbind clears them; there are no click handlers.
 */
package com.solnovik.jiuye.ui.easechat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class NewFriendsMsgUpdateActivity_ViewBinding implements Unbinder {
  private NewFriendsMsgUpdateActivity target;

  @UiThread
  public NewFriendsMsgUpdateActivity_ViewBinding(NewFriendsMsgUpdateActivity target) {
    // The decor view of the activity's window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendsMsgUpdateActivity_ViewBinding(NewFriendsMsgUpdateActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws when its id is missing from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendsMsgUpdateActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recycleView = null;
  }
}
