/*
 * Binds the fragment's views by id, failing if any required view is missing, and routes clicks on
 * the friend-request banner through a debouncing listener to onViewClicked. unbind clears every
 * bound field and the listener, and calling it a second time throws IllegalStateException.
 */
package com.solnovik.jiuye.ui.friend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class EaseContactUpdateFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as cleared.
     */
    private EaseContactUpdateFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View clickView;

    @UiThread
    public EaseContactUpdateFragment_ViewBinding(final EaseContactUpdateFragment target, View source) {
        this.target = target;
        target.rv_officialgroup=Utils.findRequiredViewAsType(source, R.id.rv_officialgroup, "field 'rv_officialgroup'", RecyclerView.class);
        target.rv_persongroup = Utils.findRequiredViewAsType(source, R.id.rv_persongroup, "field 'rv_persongroup'", RecyclerView.class);
        target.rv_friend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rv_friend'", RecyclerView.class);
        // Looked up once and used both as the banner field and as the click source.
        View view = Utils.findRequiredView(source, R.id.constraintlayout, "field 'constraintlayout' and method 'onViewClicked'");
        target.constraintlayout = Utils.castView(view, R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
        clickView = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before the next frame, so a
        // quick double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClicked) {
                target.onViewClicked(viewClicked);
            }
        });
        target.tv_friendRequest = Utils.findRequiredViewAsType(source, R.id.tv_friendRequest, "field 'tv_friendRequest'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EaseContactUpdateFragment target = this.target;
        // Guards against a second unbind, which would find the target already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_officialgroup = null;
        target.rv_persongroup = null;
        target.rv_friend = null;
        target.constraintlayout = null;
        target.tv_friendRequest=null;
        target.swipeRefreshLayout = null;
        target.unread_msg_number = null;
        // Removing the listener drops the view's reference to the fragment through this binding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
