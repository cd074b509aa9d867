/*
 * Binds the adapter_pair_practice layout: a LinearLayout root holding a chronometer, an answer
 * field, an inner layout and a notes text. inflate creates the tree and delegates to bind. bind
 * checks the four IDs in order and stops at the first one it cannot find. Every field of a
 * constructed binding is therefore non-null and fixed for its lifetime.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterPairPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvNotes;

  private AdapterPairPracticeBinding(@NonNull LinearLayout root,
      @NonNull Chronometer chronometer, @NonNull EditText etAnswer,
      @NonNull LinearLayout llLayout, @NonNull TextView tvNotes) {
    this.root = root;
    this.chronometer = chronometer;
    this.etAnswer = etAnswer;
    this.llLayout = llLayout;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterPairPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPairPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root rather than the parent; attaching
    // happens afterwards through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pair_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPairPracticeBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from this labeled block skips the constructor and lands on the throw. missingId then
    // holds the name assigned just before the failed lookup, e.g. "tvNotes" when only tv_notes is
    // absent.
    missingId: {
      missingId = "chronometer";
      // The assignment casts the result to Chronometer, so a different view type under this ID
      // fails with ClassCastException, not the missing-view error.
      Chronometer chronometer = rootView.findViewById(R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      missingId = "etAnswer";
      EditText etAnswer = rootView.findViewById(R.id.et_answer);
      if (etAnswer == null) {
        break missingId;
      }

      missingId = "llLayout";
      LinearLayout llLayout = rootView.findViewById(R.id.ll_layout);
      if (llLayout == null) {
        break missingId;
      }

      missingId = "tvNotes";
      TextView tvNotes = rootView.findViewById(R.id.tv_notes);
      if (tvNotes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new AdapterPairPracticeBinding((LinearLayout) rootView, chronometer, etAnswer,
          llLayout, tvNotes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
