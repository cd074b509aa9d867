package com.solnovik.jiuye.adapter.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.easechat.db.ConversationDao;

import java.util.List;

public class KmAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private Context context;

    public KmAdapter(Context context, FragmentManager fm, List<Fragment> fragments, String[] str) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = str;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public View getTabView(int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout2, null);
        TextView tabTextView = (TextView) tabView.findViewById(R.id.tv_tab);
        tabTextView.setText(titles[position]);
        if (position == 1) {
            ConversationDao dao = new ConversationDao(context);
            int unreadMsgCountTotal = dao.getUnreadCount();
            tabView.findViewById(R.id.redpoint).setVisibility(unreadMsgCountTotal > 0 ? View.VISIBLE : View.GONE);
        }
        return tabView;
    }
}
