/*
 * Builds a wrap-content popup whose list rows come from PopupMenuAdapter, with the item list and
 * mode passed through unchanged. A tap on a row first closes the popup and then hands the row's
 * position to whichever listener is set at that moment. The listener may therefore be attached
 * after construction; with none set, a tap only closes the menu.
 */
package com.solnovik.jiuye.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solnovik.jiuye.adapter.friend.PopupMenuAdapter;
import com.solnovik.jiuye.databinding.PopWindowBinding;

import java.util.List;

/**
 * Drop-down menu (layout pop_window) listing PopupItems through a PopupMenuAdapter; mode 1 gives
 * white text, other modes black. A tap dismisses the menu and reports the row's position.
 */
public class PopupMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public PopupMenu(Context context, List<PopupItem> items, int mode) {
        super(context);
        PopWindowBinding binding = PopWindowBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the popup or the back key close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        binding.listView.setAdapter(new PopupMenuAdapter(context, items, mode));
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
