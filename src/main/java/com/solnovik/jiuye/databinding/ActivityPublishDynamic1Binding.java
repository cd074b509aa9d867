/*
 * Binds the activity_publish_dynamic1 layout: a LinearLayout root with an EditText, a
 * PreviewImageView and left and right text views. bind finds the four children by id and returns a
 * binding only when all are present. Otherwise it throws, so a returned object never holds a null
 * field.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.widget.imageview.PreviewImageView;

public final class ActivityPublishDynamic1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDynamic;

  @NonNull
  public final PreviewImageView previewImageContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so that every instance passes through the null checks in bind.
   */
  private ActivityPublishDynamic1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etDynamic, @NonNull PreviewImageView previewImageContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etDynamic = etDynamic;
    this.previewImageContent = previewImageContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent used only for layout params, then attaches the root by hand when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ActivityPublishDynamic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_dynamic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamic1Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // The lookup order etDynamic, previewImageContent, tvLeft, tvRight fixes which name is
    // reported: with tvLeft and tvRight both absent, the message ends in tvLeft.
    missingId: {
      missingId = "etDynamic";
      EditText etDynamic = rootView.findViewById(R.id.et_dynamic);
      if (etDynamic == null) {
        break missingId;
      }

      missingId = "previewImageContent";
      PreviewImageView previewImageContent = rootView.findViewById(R.id.preview_image_content);
      if (previewImageContent == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityPublishDynamic1Binding((LinearLayout) rootView, etDynamic,
          previewImageContent, tvLeft, tvRight);
    }
    // Reached only by a break out of the labelled block; the successful path returns inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
