/*
 * Binds the item_child_friendcircledetail layout: a LinearLayout root with two ImageViews and
 * three TextViews, each kept in a final field. inflate builds the tree detached, optionally adds
 * it to the parent, and hands it to bind. bind resolves all five children in a fixed order and
 * either returns a complete holder or throws for the first absent one.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemChildFriendcircledetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.iv_member. A failure for it names 'ivMember'.
     */
    @NonNull
    public final ImageView memberIcon;

    /**
     * Resolved from R.id.iv_user. A failure for it names 'ivUser'.
     */
    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView sources;

    @NonNull
    public final TextView time;

    private ItemChildFriendcircledetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView memberIcon, @NonNull ImageView userIcon, @NonNull TextView name,
            @NonNull TextView sources, @NonNull TextView time) {
        this.rootView = rootView;
        this.memberIcon = memberIcon;
        this.userIcon = userIcon;
        this.name = name;
        this.sources = sources;
        this.time = time;
    }

    @NonNull
    public static ItemChildFriendcircledetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildFriendcircledetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only read here, not attached to, so attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_child_friendcircledetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildFriendcircledetailBinding bind(@NonNull View rootView) {
        String id;
        // Order matters for the error. With tv_name and tv_time both absent, the block exits at
        // the name lookup and the message ends in 'tvName'.
        missingId: {
            ImageView memberIcon = rootView.findViewById(R.id.iv_member);
            if (memberIcon == null) {
                id = "ivMember";
                break missingId;
            }

            ImageView userIcon = rootView.findViewById(R.id.iv_user);
            if (userIcon == null) {
                id = "ivUser";
                break missingId;
            }

            TextView name = rootView.findViewById(R.id.tv_name);
            if (name == null) {
                id = "tvName";
                break missingId;
            }

            TextView sources = rootView.findViewById(R.id.tv_sources);
            if (sources == null) {
                id = "tvSources";
                break missingId;
            }

            TextView time = rootView.findViewById(R.id.tv_time);
            if (time == null) {
                id = "tvTime";
                break missingId;
            }

            // All five fields are non-null once this constructor runs, since each null result
            // breaks out before reaching it.
            return new ItemChildFriendcircledetailBinding((LinearLayout) rootView, memberIcon,
                    userIcon, name, sources, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
