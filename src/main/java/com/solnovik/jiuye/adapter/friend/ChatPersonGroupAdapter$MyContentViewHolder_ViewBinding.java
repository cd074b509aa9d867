package com.solnovik.jiuye.adapter.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class ChatPersonGroupAdapter$MyContentViewHolder_ViewBinding implements Unbinder {
    private ChatPersonGroupAdapter.MyContentViewHolder target;

    @UiThread
    public ChatPersonGroupAdapter$MyContentViewHolder_ViewBinding(ChatPersonGroupAdapter.MyContentViewHolder target,
            View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatPersonGroupAdapter.MyContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.avatar = null;
    }
}
