/*
 * Finds the title TextView of a ChatGroupAdapter1 title row and stores it in the holder, then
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

public class ChatGroupAdapter1$MyTitleViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter1.MyTitleViewHolder target;

  @UiThread
  public ChatGroupAdapter1$MyTitleViewHolder_ViewBinding(ChatGroupAdapter1.MyTitleViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error that names the field if R.id.textView is missing from the title layout
    // or is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAdapter1.MyTitleViewHolder target = this.target;
    // Throws on a second unbind, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
