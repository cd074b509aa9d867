/*
 * Binds the item_top_comment layout, a LinearLayout row with seventeen required children, to one
 * holder that exposes each child as a typed field. The children are a MyCommentContentsLayout, six
 * ImageViews, a nested LinearLayout, a RelativeLayout and eight TextViews. Either inflate overload
 * produces the root and passes it to bind. bind resolves the children in a fixed order and
 * constructs the holder only when all are present. The fields are final, so a holder stays tied to
 * the views it was bound to; binding another view tree needs another call to bind.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.friend.comment.widget.MyCommentContentsLayout;

public final class ItemTopCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as the custom MyCommentContentsLayout, and findViewById's generic result is cast by
     * assignment. A different view class under comment_layout therefore throws ClassCastException
     * in bind.
     */
    @NonNull
    public final MyCommentContentsLayout commentLayout;

    /**
     * Field names differ from the ids: commentIcon is iv_comment, userIcon is iv_user, and so on.
     * Error messages use the id-derived form, not the field name.
     */
    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final ImageView memberIcon;

    @NonNull
    public final ImageView picIcon;

    @NonNull
    public final ImageView praiseIcon;

    @NonNull
    public final ImageView sanjiaoIcon;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final RelativeLayout praiseLayout;

    @NonNull
    public final TextView commentNumber;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView parseNumber;

    @NonNull
    public final TextView recommend;

    @NonNull
    public final TextView sources;

    @NonNull
    public final TextView teacherRecommend;

    @NonNull
    public final TextView time;

    /**
     * Argument order must match the order bind passes. The last eight parameters are all TextView,
     * so swapping two of them compiles but wires the wrong views to the fields.
     */
    private ItemTopCommentBinding(@NonNull LinearLayout root,
                                  @NonNull MyCommentContentsLayout commentLayout, @NonNull ImageView commentIcon,
                                  @NonNull ImageView memberIcon, @NonNull ImageView picIcon, @NonNull ImageView praiseIcon,
                                  @NonNull ImageView sanjiaoIcon, @NonNull ImageView userIcon,
                                  @NonNull LinearLayout layout1, @NonNull RelativeLayout praiseLayout,
                                  @NonNull TextView commentNumber, @NonNull TextView delete, @NonNull TextView name,
                                  @NonNull TextView parseNumber, @NonNull TextView recommend, @NonNull TextView sources,
                                  @NonNull TextView teacherRecommend, @NonNull TextView time) {
        this.root = root;
        this.commentLayout = commentLayout;
        this.commentIcon = commentIcon;
        this.memberIcon = memberIcon;
        this.picIcon = picIcon;
        this.praiseIcon = praiseIcon;
        this.sanjiaoIcon = sanjiaoIcon;
        this.userIcon = userIcon;
        this.layout1 = layout1;
        this.praiseLayout = praiseLayout;
        this.commentNumber = commentNumber;
        this.delete = delete;
        this.name = name;
        this.parseNumber = parseNumber;
        this.recommend = recommend;
        this.sources = sources;
        this.teacherRecommend = teacherRecommend;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and must be added by the caller if it
        // is to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent may be null here; the layout parameters on the root are then not resolved against
        // a container.
        View root = inflater.inflate(R.layout.item_top_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopCommentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        String id;
        // Seventeen lookups run in declaration order, each ending the block on its first null. For
        // example, a layout lacking both iv_pic and tv_name reports only "ivPic", since iv_pic is
        // checked fourth and tv_name twelfth.
        missingId:
        {
            MyCommentContentsLayout commentLayout = rootView.findViewById(R.id.comment_layout);
            if (commentLayout == null) {
                id = "commentLayout";
                break missingId;
            }

            ImageView commentIcon = rootView.findViewById(R.id.iv_comment);
            if (commentIcon == null) {
                id = "ivComment";
                break missingId;
            }

            ImageView memberIcon = rootView.findViewById(R.id.iv_member);
            if (memberIcon == null) {
                id = "ivMember";
                break missingId;
            }

            ImageView picIcon = rootView.findViewById(R.id.iv_pic);
            if (picIcon == null) {
                id = "ivPic";
                break missingId;
            }

            ImageView praiseIcon = rootView.findViewById(R.id.iv_praise);
            if (praiseIcon == null) {
                id = "ivPraise";
                break missingId;
            }

            ImageView sanjiaoIcon = rootView.findViewById(R.id.iv_sanjiao);
            if (sanjiaoIcon == null) {
                id = "ivSanjiao";
                break missingId;
            }

            ImageView userIcon = rootView.findViewById(R.id.iv_user);
            if (userIcon == null) {
                id = "ivUser";
                break missingId;
            }

            LinearLayout layout1 = rootView.findViewById(R.id.ll_1);
            if (layout1 == null) {
                id = "ll1";
                break missingId;
            }

            // The resource id and the reported name keep the spelling rl_parise, which differs
            // from the field praiseLayout; search the layout for the id form.
            RelativeLayout praiseLayout = rootView.findViewById(R.id.rl_parise);
            if (praiseLayout == null) {
                id = "rlParise";
                break missingId;
            }

            TextView commentNumber = rootView.findViewById(R.id.tv_comment_number);
            if (commentNumber == null) {
                id = "tvCommentNumber";
                break missingId;
            }

            TextView delete = rootView.findViewById(R.id.tv_delete);
            if (delete == null) {
                id = "tvDelete";
                break missingId;
            }

            TextView name = rootView.findViewById(R.id.tv_name);
            if (name == null) {
                id = "tvName";
                break missingId;
            }

            TextView parseNumber = rootView.findViewById(R.id.tv_parse_number);
            if (parseNumber == null) {
                id = "tvParseNumber";
                break missingId;
            }

            TextView recommend = rootView.findViewById(R.id.tv_recommend);
            if (recommend == null) {
                id = "tvRecommend";
                break missingId;
            }

            TextView sources = rootView.findViewById(R.id.tv_sources);
            if (sources == null) {
                id = "tvSources";
                break missingId;
            }

            TextView teacherRecommend = rootView.findViewById(R.id.tv_teacher_recommend);
            if (teacherRecommend == null) {
                id = "tvTeacherRecommend";
                break missingId;
            }

            // tv_time is the last check, so it is reported only when every other child was found.
            TextView time = rootView.findViewById(R.id.tv_time);
            if (time == null) {
                id = "tvTime";
                break missingId;
            }

            // The root cast to LinearLayout comes after all lookups, so a wrong root type surfaces
            // only once every child is present.
            return new ItemTopCommentBinding((LinearLayout) rootView, commentLayout, commentIcon,
                    memberIcon, picIcon, praiseIcon, sanjiaoIcon, userIcon, layout1, praiseLayout, commentNumber,
                    delete, name, parseNumber, recommend, sources, teacherRecommend, time);
        }
        // Example: when tv_teacher_recommend is absent but the fifteen earlier lookups succeed,
        // the message is "Missing required view with ID: tvTeacherRecommend".
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
