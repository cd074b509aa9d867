/*
 * Turns each category of preparation data into a pager page. getItem builds a
 * PrepareFragmentUpdate from the category's index, its topic list and the flag fixed at
 * construction. Both the standard page title and the custom tab view show the category name.
 */
package com.solnovik.jiuye.adapter.preparework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.ui.preparework.fragment.PrepareFragmentUpdate;

import java.util.List;

public class PreparePagerFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private final List<PrepareBean.DataBean> items;
    private boolean flag;

    public PreparePagerFragmentAdapter(Context context, FragmentManager fm, List<PrepareBean.DataBean> items, int pageType, boolean flag) {
        super(fm);
        this.items = items;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment is already attached for this
        // position, so a new instance is built the first time a position is needed, not on every
        // swipe.
        return PrepareFragmentUpdate.newInstance(position, items.get(position).getCourse_method_topic_list(), flag);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    /**
     * Inflating with a null parent means the root layout params of item_prepare_tab take effect
     * only once the tab layout adds the view. The returned view carries just the category name in
     * tab_laber_tv.
     */
    public View getTabView(int position) {
        //设置tab的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_prepare_tab, null);
        TextView tab_laber_tv = (TextView) view.findViewById(R.id.tab_laber_tv);
        tab_laber_tv.setText(items.get(position).getName());
        return view;
    }

}
