/*
 * Binds the adapter_suite_pair_practice layout: a LinearLayout root with a nested RecyclerView and
 * two TextViews. Either inflate overload inflates the layout and passes it to bind. bind checks
 * the three IDs in order and throws on the first missing one. Otherwise it returns a binding whose
 * fields stay fixed and non-null.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterSuitePairPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTopicFrom;

  @NonNull
  public final TextView tvTopicNum;

  private AdapterSuitePairPracticeBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTopicFrom,
      @NonNull TextView tvTopicNum) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.tvTopicFrom = tvTopicFrom;
    this.tvTopicNum = tvTopicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterSuitePairPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuitePairPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; attaching is done only by the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_suite_pair_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuitePairPracticeBinding bind(@NonNull View rootView) {
    String missingId;
    // The name stored before each lookup is what the throw reports. For example, with
    // tv_topic_from missing, the recyclerView check passes and the message names "tvTopicFrom".
    missingId: {
      missingId = "recyclerView";
      // This class sets no adapter or layout manager on the list; that is left to whoever uses the
      // binding.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTopicFrom";
      TextView tvTopicFrom = rootView.findViewById(R.id.tv_topic_from);
      if (tvTopicFrom == null) {
        break missingId;
      }

      missingId = "tvTopicNum";
      TextView tvTopicNum = rootView.findViewById(R.id.tv_topic_num);
      if (tvTopicNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AdapterSuitePairPracticeBinding((LinearLayout) rootView, recyclerView,
          tvTopicFrom, tvTopicNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
