/*
 * Binds the topic layout, whose root must be a NestedScrollView. inflate creates the tree
 * detached, attaches it only when asked, and passes its root to bind. bind finds an image, four
 * text views and two plain views by id and stores them with the root in final fields. getRoot
 * returns the root typed as NestedScrollView.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutTopicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView keyPointText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topicFromText;

  @NonNull
  public final TextView topicNumText;

  /**
   * Typed as plain View, so a view of any class at R.id.view1 satisfies the lookup; the same holds
   * for dividerBottom at R.id.view2.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  private LayoutTopicBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image,
      @NonNull TextView keyPointText, @NonNull TextView titleText,
      @NonNull TextView topicFromText, @NonNull TextView topicNumText,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.image = image;
    this.keyPointText = keyPointText;
    this.titleText = titleText;
    this.topicFromText = topicFromText;
    this.topicNumText = topicNumText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching is done by the flag
    // below.
    View root = inflater.inflate(R.layout.layout_topic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Lookups stop at the first absent id. With imageView and tv_keyPoint present but tv_title
    // absent, the message is "Missing required view with ID: tvTitle".
    missingId: {
      ImageView image = rootView.findViewById(R.id.imageView);
      if (image == null) {
        missingId = "imageView";
        break missingId;
      }

      TextView keyPointText = rootView.findViewById(R.id.tv_keyPoint);
      if (keyPointText == null) {
        missingId = "tvKeyPoint";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      TextView topicFromText = rootView.findViewById(R.id.tv_topicFrom);
      if (topicFromText == null) {
        missingId = "tvTopicFrom";
        break missingId;
      }

      TextView topicNumText = rootView.findViewById(R.id.tv_topic_num);
      if (topicNumText == null) {
        missingId = "tvTopicNum";
        break missingId;
      }

      View dividerTop = rootView.findViewById(R.id.view1);
      if (dividerTop == null) {
        missingId = "view1";
        break missingId;
      }

      View dividerBottom = rootView.findViewById(R.id.view2);
      if (dividerBottom == null) {
        missingId = "view2";
        break missingId;
      }

      // The cast to NestedScrollView runs only after all seven lookups succeed. A root of another
      // type then throws ClassCastException instead of the missing-view message.
      return new LayoutTopicBinding((NestedScrollView) rootView, image, keyPointText, titleText,
          topicFromText, topicNumText, dividerTop, dividerBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
