/*
 * Gives typed access to the four required views of the activity_scan_code layout. inflate builds
 * the tree, optionally attaches it to a parent and passes it to bind. bind looks up each view by
 * id in a fixed order and either returns a filled instance or throws NullPointerException naming
 * the first absent one.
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

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView nameText;

  /**
   * Declared as a plain View, so any view type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View indicatorView;

  private ActivityScanCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentImage,
      @NonNull ImageView userImage, @NonNull TextView nameText, @NonNull View indicatorView) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.userImage = userImage;
    this.nameText = nameText;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards rather than by the inflater, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks out of this block to the throw below; missingId then names the view,
    // e.g. contentIvWithLogo when that image is absent.
    missingId: {
      missingId = "contentIvWithLogo";
      ImageView contentImage = rootView.findViewById(R.id.contentIvWithLogo);
      if (contentImage == null) {
        break missingId;
      }

      missingId = "ivUser";
      ImageView userImage = rootView.findViewById(R.id.iv_user);
      if (userImage == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "view";
      View indicatorView = rootView.findViewById(R.id.view);
      if (indicatorView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityScanCodeBinding((LinearLayout) rootView, contentImage, userImage, nameText,
          indicatorView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
