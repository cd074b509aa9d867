/*
 * Builds one centred, black, 24-size text view per title as a pager page, with no fragments
 * involved. A page's text also serves as its identity: getItemPosition looks that text up in the
 * current title list, so after notifyDataSetChanged the pager keeps, moves or drops the existing
 * pages.
 */
package com.solnovik.jiuye.adapter.preparework;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {
    private List<String> titles;

    public ExamplePagerAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero pages rather than throwing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the key object, so a reference comparison is
        // enough.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(titles.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(24);
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: titles change from [A, B, C] to [B, C]. The page showing "A" gets -1 from
        // indexOf, returns POSITION_NONE and is destroyed, while "B" now reports 0 and is moved.
        // Duplicate titles all resolve to the first match.
        String title = ((TextView) object).getText().toString();

        int position = titles.indexOf(title);

        return position >= 0 ? position : POSITION_NONE;
    }
}
