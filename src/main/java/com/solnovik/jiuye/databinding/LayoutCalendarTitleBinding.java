/*
 * Gives typed access to the views of layout_calendar_title: four image views and a date text view.
 * inflate adds the layout's views to a required parent, and bind looks up all five views in that
 * parent. The parent becomes the root returned by getRoot, and bind can also be used alone on any
 * view whose subtree holds the five ids.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class LayoutCalendarTitleBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextYear;

  @NonNull
  public final TextView tvDate;

  private LayoutCalendarTitleBinding(@NonNull View root, @NonNull ImageView ivLastMonth,
      @NonNull ImageView ivLastYear, @NonNull ImageView ivNextMonth, @NonNull ImageView ivNextYear,
      @NonNull TextView tvDate) {
    this.root = root;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent immediately; the return value is not needed because
    // bind searches parent directly.
    inflater.inflate(R.layout.layout_calendar_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCalendarTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, image views before the date. The first one that returns null
    // breaks to the throw, so with both iv_next_year and tv_date absent the message names only
    // ivNextYear.
    missingId: {
      id = R.id.iv_last_month;
      missingId = "ivLastMonth";
      ImageView ivLastMonth = rootView.findViewById(id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_last_year;
      missingId = "ivLastYear";
      ImageView ivLastYear = rootView.findViewById(id);
      if (ivLastYear == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      missingId = "ivNextMonth";
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_next_year;
      missingId = "ivNextYear";
      ImageView ivNextYear = rootView.findViewById(id);
      if (ivNextYear == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // All five views were found, so every field of the binding is non-null.
      return new LayoutCalendarTitleBinding(rootView, ivLastMonth, ivLastYear, ivNextMonth,
          ivNextYear, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
