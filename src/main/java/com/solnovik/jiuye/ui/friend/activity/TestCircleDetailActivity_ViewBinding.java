/*
 * Connects TestCircleDetailActivity to its layout. Each field is filled by looking up its id under
 * a source view, which defaults to the window's decor view, and five clickable views get listeners
 * that forward to onViewClicked. Lookups use the required variants, which throw if a view is
 * missing or has the wrong type, so the layout must contain every id. unbind reverses the binding
 * by clearing the fields and removing the listeners, and it may run only once.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.ui.friend.comment.widget.CommentBox2;
import com.solnovik.jiuye.widget.ninegrideview.NineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestCircleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets this to null, which is how a second unbind
     * is detected.
     */
    private TestCircleDetailActivity target;

    /**
     * Clickable views are kept so unbind can remove their listeners. ll_parse and ll_comment have
     * no field in the activity, so these references are the only handle on them.
     */
    private View ivUserView;

    private View llDeleteView;

    private View addMoreView;

    private View llParseView;

    private View llCommentView;

    @UiThread
    public TestCircleDetailActivity_ViewBinding(TestCircleDetailActivity target) {
        // Passes the decor view as the root, so each id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestCircleDetailActivity_ViewBinding(final TestCircleDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The description names both the field and the click method, and it appears in the
        // exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
        // castView checks the found view's type separately from the lookup, so both kinds of
        // failure report the field name.
        target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", ImageView.class);
        ivUserView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled it, so a quick double tap does not send two like or delete requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
        target.ivZhiding = Utils.findRequiredViewAsType(source, R.id.iv_zhiding, "field 'ivZhiding'", ImageView.class);
        target.ivParse = Utils.findRequiredViewAsType(source, R.id.iv_parse, "field 'ivParse'", ImageView.class);
        target.tvParseNumber = Utils.findRequiredViewAsType(source, R.id.tv_parse_number, "field 'tvParseNumber'", TextView.class);
        target.ivCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
        target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.commentBox = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox'", CommentBox2.class);
        target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
        target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        llDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.add_more, "field 'add_more' and method 'onViewClicked'");
        target.add_more = Utils.castView(view, R.id.add_more, "field 'add_more'", ImageView.class);
        addMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only a listener is attached here, because the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_parse, "method 'onViewClicked'");
        llParseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
        llCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local variable so the field can be cleared first, which makes any second
        // call fail with the exception below.
        TestCircleDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on, activity code that reads these fields gets null, which the commentBox null
        // check in the keyboard listener already allows for.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.ivUser = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.nineGrid = null;
        target.ivZhiding = null;
        target.ivParse = null;
        target.tvParseNumber = null;
        target.ivCommit = null;
        target.tvCommentNumber = null;
        target.rvComment = null;
        target.commentBox = null;
        target.et_msg = null;
        target.ll_delete = null;
        target.iv_member = null;
        target.add_more = null;
        target.refreshLayout = null;

        // Removing the listeners means the views no longer hold the activity through the anonymous
        // listener classes.
        ivUserView.setOnClickListener(null);
        ivUserView = null;
        llDeleteView.setOnClickListener(null);
        llDeleteView = null;
        addMoreView.setOnClickListener(null);
        addMoreView = null;
        llParseView.setOnClickListener(null);
        llParseView = null;
        llCommentView.setOnClickListener(null);
        llCommentView = null;
    }
}
