/*
 * Fills GenerateCodeActivity's toolbar, title, QR image, avatar and name fields from a view tree
 * and clears them in unbind. findRequiredViewAsType checks that each view exists with the expected
 * type and names the field in any failure message.
 */
package com.solnovik.jiuye.ui.scancode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.jiuye.R;

public class GenerateCodeActivity_ViewBinding implements Unbinder {
  private GenerateCodeActivity target;

  @UiThread
  public GenerateCodeActivity_ViewBinding(GenerateCodeActivity target) {
    // Uses the activity's window decor view as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateCodeActivity_ViewBinding(GenerateCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.contentIvWithLogo = Utils.findRequiredViewAsType(source, R.id.contentIvWithLogo, "field 'contentIvWithLogo'", ImageView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and nulling the target first makes a repeated unbind throw IllegalStateException, and
    // all five fields are cleared so the activity holds no views afterwards.
    GenerateCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.contentIvWithLogo = null;
    target.iv_user = null;
    target.tv_name = null;
  }
}
