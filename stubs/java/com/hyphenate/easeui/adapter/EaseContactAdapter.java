// Stand-in for the EaseUI kit (com.hyphenate.easeui): contacts in the given row layout, whose views the kit finds
// by their id names (avatar, name, header: the initial letter on the first row of each letter); indexed by initial
// letter for EaseSidebar.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

public class EaseContactAdapter extends ArrayAdapter<EaseUser> implements SectionIndexer {
    private final int resource;

    public EaseContactAdapter(Context context, int resource, List<EaseUser> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    private View find(View row, String idName) {
        int id = getContext().getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : row.findViewById(id);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        EaseUser user = getItem(position);
        View name = find(row, "name");
        if (name instanceof TextView) {
            ((TextView) name).setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        }
        View avatar = find(row, "avatar");
        if (avatar instanceof ImageView) {
            EaseUserUtils.setUserAvatar(getContext(), user.getUsername(), (ImageView) avatar);
        }
        View header = find(row, "header");
        if (header instanceof TextView) {
            String letter = user.getInitialLetter();
            boolean first = position == 0 || !TextUtils.equals(letter, getItem(position - 1).getInitialLetter());
            ((TextView) header).setText(letter);
            header.setVisibility(first && !TextUtils.isEmpty(letter) ? View.VISIBLE : View.GONE);
        }
        return row;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            String letter = getItem(i).getInitialLetter();
            if (letter != null && !sections.contains(letter)) {
                sections.add(letter);
            }
        }
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        Object[] sections = getSections();
        if (sectionIndex < 0 || sectionIndex >= sections.length) {
            return -1;
        }
        for (int i = 0; i < getCount(); i++) {
            if (sections[sectionIndex].equals(getItem(i).getInitialLetter())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        Object[] sections = getSections();
        String letter = getItem(position).getInitialLetter();
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].equals(letter)) {
                return i;
            }
        }
        return 0;
    }
}
