/*
 * Binds a row whose root is a CardView and which contains a card, a LinearLayout and two text
 * views. Inflation always goes through bind, which looks up cardView, llRoot, tvContent and tvTime
 * in that order. It throws a NullPointerException naming the first one not found.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ItemJinlianBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemJinlianBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJinlianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJinlianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so bind sees the CardView root; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_jinlian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJinlianBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String id;
    missingId: {
      // findViewById also matches the view it is called on, so if the root itself carries the
      // cardView ID, cardView and rootView are the same object.
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        id = "cardView";
        break missingId;
      }

      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        id = "llRoot";
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = "tvContent";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView.
      return new ItemJinlianBinding((CardView) rootView, cardView, llRoot, tvContent, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
