package com.solnovik.jiuye.adapter.friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class ChatPersonGroupAdapter$MyTitleViewHolder_ViewBinding implements Unbinder {
    private ChatPersonGroupAdapter.MyTitleViewHolder target;

    @UiThread
    public ChatPersonGroupAdapter$MyTitleViewHolder_ViewBinding(ChatPersonGroupAdapter.MyTitleViewHolder target,
            View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatPersonGroupAdapter.MyTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
