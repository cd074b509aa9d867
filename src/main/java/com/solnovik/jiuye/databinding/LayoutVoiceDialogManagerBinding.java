/*
 * Gives typed access to the layout_voice_dialog_manager layout: a LinearLayout root with two
 * ImageViews and one TextView. Inflation in either overload ends in bind, which also serves trees
 * inflated elsewhere. bind finds the three views by id in a fixed order and returns a binding only
 * when all exist; otherwise it throws NullPointerException named after the first absent id.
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

public final class LayoutVoiceDialogManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final TextView recorderText;

  private LayoutVoiceDialogManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView voiceImage,
      @NonNull TextView recorderText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.voiceImage = voiceImage;
    this.recorderText = recorderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceDialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceDialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and can be passed to bind.
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_voice_dialog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceDialogManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String id;
    // The order dialog_icon, dialog_voice, recorder_dialogtext fixes which name is reported. With
    // only dialog_voice and recorder_dialogtext missing, the message ends in dialogVoice.
    missingId: {
      ImageView iconImage = rootView.findViewById(R.id.dialog_icon);
      if (iconImage == null) {
        id = "dialogIcon";
        break missingId;
      }

      ImageView voiceImage = rootView.findViewById(R.id.dialog_voice);
      if (voiceImage == null) {
        id = "dialogVoice";
        break missingId;
      }

      TextView recorderText = rootView.findViewById(R.id.recorder_dialogtext);
      if (recorderText == null) {
        id = "recorderDialogtext";
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutVoiceDialogManagerBinding((LinearLayout) rootView, iconImage, voiceImage,
          recorderText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
