/*
 * Gives typed access to the views of the layout_topic_parse_text layout, a LinearLayout root
 * holding one TextView. Both inflate overloads create the view tree and pass its root to bind,
 * which can also wrap a tree inflated elsewhere. bind looks up the TextView by id and either
 * returns a binding or throws NullPointerException naming the missing view.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutTopicParseTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parseText;

  private LayoutTopicParseTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parseText) {
    this.rootView = rootView;
    this.parseText = parseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicParseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicParseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root take its layout parameters from parent
    // without being added to it. The addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topic_parse_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicParseTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String id;
    missingId: {
      TextView parseText = rootView.findViewById(R.id.tv_parse);
      if (parseText == null) {
        id = "tvParse";
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new LayoutTopicParseTextBinding((LinearLayout) rootView, parseText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
