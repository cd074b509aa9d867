/*
 * Binds the adapter_pair_practice_parse layout, whose LinearLayout root contains an included
 * layout under the ID layout_text_parse. bind finds that included view and hands it to
 * LayoutTopicParseTextBinding.bind. The outer binding therefore reaches the inner views through
 * the nested layoutTextParse binding rather than holding them itself.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterPairPracticeParseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LayoutTopicParseTextBinding layoutTextParse;

  private AdapterPairPracticeParseBinding(@NonNull LinearLayout root,
      @NonNull LayoutTopicParseTextBinding layoutTextParse) {
    this.root = root;
    this.layoutTextParse = layoutTextParse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterPairPracticeParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPairPracticeParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root, which bind needs; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.adapter_pair_practice_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPairPracticeParseBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layoutTextParse";
      // The included layout is looked up as a plain View because its own binding class does the
      // typed lookups.
      View layoutTextParse = rootView.findViewById(R.id.layout_text_parse);
      if (layoutTextParse == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and reaches the caller of this
      // bind directly.
      LayoutTopicParseTextBinding binding_layoutTextParse = LayoutTopicParseTextBinding.bind(layoutTextParse);

      // The cast requires the root to be a LinearLayout.
      return new AdapterPairPracticeParseBinding((LinearLayout) rootView, binding_layoutTextParse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
