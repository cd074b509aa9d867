/*
 * Binds the suite-topic layout, whose root must be a LinearLayout. inflate builds the tree
 * detached, adds it to the parent only when attachToParent is true, and hands the new root to
 * bind. bind finds the answer field, an image, a notes container with its text and two more text
 * views, and keeps them with the root in final fields.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutSuiteTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView numFromText;

  @NonNull
  public final TextView titleText;

  private LayoutSuiteTopicBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText answerInput, @NonNull ImageView image,
      @NonNull LinearLayout noteLayout, @NonNull TextView notesText,
      @NonNull TextView numFromText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.answerInput = answerInput;
    this.image = image;
    this.noteLayout = noteLayout;
    this.notesText = notesText;
    this.numFromText = numFromText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSuiteTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuiteTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's own root; whether
    // to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_suite_topic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuiteTopicBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    missingId: {
      EditText answerInput = rootView.findViewById(R.id.et_answer);
      if (answerInput == null) {
        missingId = "etAnswer";
        break missingId;
      }

      // If R.id.imageView is absent, the message carries "imageView", spelled exactly as the id.
      ImageView image = rootView.findViewById(R.id.imageView);
      if (image == null) {
        missingId = "imageView";
        break missingId;
      }

      LinearLayout noteLayout = rootView.findViewById(R.id.note_layout);
      if (noteLayout == null) {
        missingId = "noteLayout";
        break missingId;
      }

      TextView notesText = rootView.findViewById(R.id.tv_notes);
      if (notesText == null) {
        missingId = "tvNotes";
        break missingId;
      }

      TextView numFromText = rootView.findViewById(R.id.tv_num_from);
      if (numFromText == null) {
        missingId = "tvNumFrom";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than with the missing-view message.
      return new LayoutSuiteTopicBinding((LinearLayout) rootView, answerInput, image,
          noteLayout, notesText, numFromText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
