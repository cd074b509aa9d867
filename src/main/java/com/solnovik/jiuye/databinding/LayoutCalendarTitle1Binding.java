/*
 * Binds the single date text view of layout_calendar_title1, inflating the layout into a required
 * parent that then acts as the root.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutCalendarTitle1Binding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView tvDate;

  private LayoutCalendarTitle1Binding(@NonNull View root, @NonNull TextView tvDate) {
    this.root = root;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalendarTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException named parent, since both
    // inflation and the later lookup need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_calendar_title1, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCalendarTitle1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when tv_date was found; root is the searched view itself, with no cast, so
      // any View type is accepted.
      return new LayoutCalendarTitle1Binding(rootView, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
