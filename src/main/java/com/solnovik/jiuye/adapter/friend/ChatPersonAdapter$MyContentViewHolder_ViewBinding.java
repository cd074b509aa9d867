/*
 * Binds a content row's views to its view holder: the constructor finds the name text view and the
 * avatar image in the row view by id and stores them in the holder's fields, and unbind later
 * nulls those fields, failing if called twice.
 */
package com.solnovik.jiuye.adapter.friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseImageView;
import com.solnovik.jiuye.R;

public class ChatPersonAdapter$MyContentViewHolder_ViewBinding implements Unbinder {
  private ChatPersonAdapter.MyContentViewHolder target;

  @UiThread
  public ChatPersonAdapter$MyContentViewHolder_ViewBinding(ChatPersonAdapter.MyContentViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", EaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatPersonAdapter.MyContentViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
  }
}
