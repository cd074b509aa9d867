/*
 * Finds the name TextView and the avatar EaseImageView of a ChatGroupAdapter1 content row and
 * stores them in the holder, then clears both again on unbind.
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

public class ChatGroupAdapter1$MyContentViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter1.MyContentViewHolder target;

  @UiThread
  public ChatGroupAdapter1$MyContentViewHolder_ViewBinding(ChatGroupAdapter1.MyContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if its id is missing from the row
    // layout or the view has a different type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", EaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAdapter1.MyContentViewHolder target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
  }
}
