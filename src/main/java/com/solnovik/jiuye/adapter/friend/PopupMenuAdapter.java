/*
 * Supplies the rows of a popup menu from a list of PopupItem, each row showing an icon, text, an
 * unread badge and a divider line. The mode passed at construction picks the text colour for every
 * row. getView reuses rows through a PopupMenuViewHolder kept in the view's tag.
 */
package com.solnovik.jiuye.adapter.friend;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.popup.PopupItem;

import java.util.List;

public class PopupMenuAdapter extends BaseAdapter {

	private Context context;
	private List<PopupItem> items;
	private PopupItem item;
	/**
	 * 1 gives white text; any other value gives black.
	 */
	private int mode;

	public PopupMenuAdapter(Context context, List<PopupItem> items, int mode) {
		this.context = context;
		this.items = items;
		this.mode = mode;
	}

	@Override
	public int getCount() {
		// items must not be null, because the count is read straight from it.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when items before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopupMenuViewHolder holder = null;
		if (convertView == null) {
			holder = new PopupMenuViewHolder();
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.pop_item, parent, false);

			holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);
			holder.line = (ImageView) convertView.findViewById(R.id.img_line);
			holder.text = (TextView) convertView.findViewById(R.id.txt);
			holder.unreadCount = (TextView) convertView
					.findViewById(R.id.unread_msg_number);

			convertView.setTag(holder);
		} else {
			holder = (PopupMenuViewHolder) convertView.getTag();
		}

		// item is overwritten on every call and used only within that call.
		item = items.get(position);
		holder.icon.setImageResource(item.getIconRes());
		holder.text.setText(item.getText());
		if (mode == 1) {
			holder.text.setTextColor(Color.WHITE);
		} else {
			holder.text.setTextColor(Color.BLACK);
		}

		int unreadNum = item.getUnreadCount();
		// The badge shows only for counts above zero; zero or a negative count hides it.
		if (unreadNum > 0) {

			holder.unreadCount.setText(String.valueOf(unreadNum));
			holder.unreadCount.setVisibility(View.VISIBLE);
		} else {
			holder.unreadCount.setVisibility(View.GONE);
		}

		// Only the last row hides its divider, e.g. with four items the row at position 3.
		if (position == items.size() - 1) {
			holder.line.setVisibility(View.GONE);
		} else {
			holder.line.setVisibility(View.VISIBLE);
		}

		// 没有图标时文字居中显示
		if (item.getIconRes() == 0) {
			holder.text.setGravity(Gravity.CENTER);
			holder.icon.setVisibility(View.GONE);
		} else {
			holder.text.setGravity(Gravity.CENTER_VERTICAL);
			holder.icon.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	private class PopupMenuViewHolder {
		ImageView icon;
		TextView text;
		TextView unreadCount;
		ImageView line;
	}

}
