/*
 * Finds the name TextView of a ChatGroupAdapter content row and stores it in the holder, then
 * clears it again on unbind.
 */
package com.solnovik.jiuye.adapter.friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class ChatGroupAdapter$MyContentViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter.MyContentViewHolder target;

  @UiThread
  public ChatGroupAdapter$MyContentViewHolder_ViewBinding(ChatGroupAdapter.MyContentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout has no R.id.name
    // view or that view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAdapter.MyContentViewHolder target = this.target;
    // A second unbind throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
