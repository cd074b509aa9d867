/*
 * Binds the dialog_ldt_best_title layout, a RelativeLayout root, to seven TextViews: one exit view
 * and three numbered title/description pairs. Both inflate overloads hand the new tree to bind,
 * which callers can also use on an existing tree. bind resolves the seven IDs in order and stops
 * at the first absent one. Every field is final and non-null once construction succeeds.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class DialogLdtBestTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle1Desc;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle2Desc;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle3Desc;

  private DialogLdtBestTitleBinding(@NonNull RelativeLayout root, @NonNull TextView tvExit,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle1Desc, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle2Desc, @NonNull TextView tvTitle3, @NonNull TextView tvTitle3Desc) {
    this.root = root;
    this.tvExit = tvExit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Desc = tvTitle1Desc;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Desc = tvTitle2Desc;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Desc = tvTitle3Desc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLdtBestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree comes back detached and its root-level layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLdtBestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so that it happens only below, and only when requested. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_ldt_best_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLdtBestTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // The Java field names differ from the IDs in underscore placement, for example tvTitle1Desc
    // for tv_title_1_desc; the exception always reports the field name. A tree missing tv_title_2
    // passes three checks and throws with "tvTitle2".
    missingId: {
      missingId = "tvExit";
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title_1);
      if (tvTitle1 == null) {
        break missingId;
      }

      missingId = "tvTitle1Desc";
      TextView tvTitle1Desc = rootView.findViewById(R.id.tv_title_1_desc);
      if (tvTitle1Desc == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title_2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "tvTitle2Desc";
      TextView tvTitle2Desc = rootView.findViewById(R.id.tv_title_2_desc);
      if (tvTitle2Desc == null) {
        break missingId;
      }

      missingId = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title_3);
      if (tvTitle3 == null) {
        break missingId;
      }

      missingId = "tvTitle3Desc";
      TextView tvTitle3Desc = rootView.findViewById(R.id.tv_title_3_desc);
      if (tvTitle3Desc == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast requires a RelativeLayout root.
      return new DialogLdtBestTitleBinding((RelativeLayout) rootView, tvExit, tvTitle1, tvTitle1Desc,
          tvTitle2, tvTitle2Desc, tvTitle3, tvTitle3Desc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
