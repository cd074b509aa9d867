/*
 * Connects TestCircleDetailMessageActivity to its layout. The constructor looks up each required
 * view by id, stores it in the matching activity field and attaches debouncing click listeners
 * that forward to onViewClicked. The four clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind clears every activity field and listener and may run
 * only once.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.view.View;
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

public class TestCircleDetailMessageActivity_ViewBinding implements Unbinder {
  private TestCircleDetailMessageActivity target;

  private View llDeleteView;

  private View llCommentView;

  private View llParseView;

  private View addMoreView;

  @UiThread
  public TestCircleDetailMessageActivity_ViewBinding(TestCircleDetailMessageActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCircleDetailMessageActivity_ViewBinding(final TestCircleDetailMessageActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has another
    // type, so layout ids and activity fields must change together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.ivZhiding = Utils.findRequiredViewAsType(source, R.id.iv_zhiding, "field 'ivZhiding'", ImageView.class);
    target.ivParse = Utils.findRequiredViewAsType(source, R.id.iv_parse, "field 'ivParse'", ImageView.class);
    target.tvParseNumber = Utils.findRequiredViewAsType(source, R.id.tv_parse_number, "field 'tvParseNumber'", TextView.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox'", CommentBox2.class);
    View view;
    // ll_delete and add_more are both fields and click targets, so the same view is cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    llDeleteView = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // rapid double tap reaches onViewClicked only once.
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

    // ll_parse and ll_comment have no activity fields; only their listeners are set, and the views
    // are kept for unbind.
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
    TestCircleDetailMessageActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
    target.tvCommentNumber = null;
    target.rvComment = null;
    target.commentBox = null;
    target.ll_delete = null;
    target.iv_member=null;
    target.add_more=null;
    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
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
