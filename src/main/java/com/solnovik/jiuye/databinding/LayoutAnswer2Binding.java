/*
 * Holds typed references to the views of layout_answer2: a LinearLayout root with an image, an
 * inner LinearLayout, a RecyclerView and three text views. Either inflate overload builds the
 * layout, adds it to a parent if asked, and passes the root to bind. bind finds each child by id
 * and constructs the holder, and it can also be called on an already inflated view. A missing
 * child ends with a NullPointerException, never a holder with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutAnswer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final RecyclerView optionIv;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTagEnd;

  private LayoutAnswer2Binding(@NonNull LinearLayout root, @NonNull ImageView ivResult,
      @NonNull LinearLayout llAnswer, @NonNull RecyclerView optionIv, @NonNull TextView tvAnswer,
      @NonNull TextView tvIndex, @NonNull TextView tvTagEnd) {
    this.root = root;
    this.ivResult = ivResult;
    this.llAnswer = llAnswer;
    this.optionIv = optionIv;
    this.tvAnswer = tvAnswer;
    this.tvIndex = tvIndex;
    this.tvTagEnd = tvTagEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand rather than through the inflater because the inflater would
    // return parent when attaching, and bind needs the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_answer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswer2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each search, so the first absent view in this order is reported; if
    // only tv_answer is absent, the message ends in tvAnswer.
    missingId: {
      id = R.id.iv_result;
      missingId = "ivResult";
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      missingId = "llAnswer";
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.option_iv;
      missingId = "optionIv";
      RecyclerView optionIv = rootView.findViewById(id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      missingId = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_index;
      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_tag_end;
      missingId = "tvTagEnd";
      TextView tvTagEnd = rootView.findViewById(id);
      if (tvTagEnd == null) {
        break missingId;
      }

      return new LayoutAnswer2Binding((LinearLayout) rootView, ivResult, llAnswer, optionIv,
          tvAnswer, tvIndex, tvTagEnd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
