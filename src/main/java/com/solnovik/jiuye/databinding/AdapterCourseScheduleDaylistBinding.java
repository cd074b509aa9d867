/*
 * Binds adapter_course_schedule_daylist, a LinearLayout with a date text, a time text and a
 * RecyclerView, to typed fields. inflate builds the tree and bind resolves the three ids. bind
 * returns the holder or throws a NullPointerException naming the first missing id.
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

public final class AdapterCourseScheduleDaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.recyclerView, so a failed lookup reports "recyclerView", not the field name
   * list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView timeQuantum;

  private AdapterCourseScheduleDaylistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView date, @NonNull TextView timeQuantum) {
    this.rootView = rootView;
    this.list = list;
    this.date = date;
    this.timeQuantum = timeQuantum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseScheduleDaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false makes the inflater return the layout root rather than parent, which is attached by hand
   * afterwards; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static AdapterCourseScheduleDaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_course_schedule_daylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseScheduleDaylistBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    // Checks run in field order, so if both the list and the date are missing, the message names
    // "recyclerView".
    missingId: {
      missingId = "recyclerView";
      RecyclerView list = rootView.findViewById(R.id.recyclerView);
      if (list == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView date = rootView.findViewById(R.id.tv_date);
      if (date == null) {
        break missingId;
      }

      missingId = "tvTimeQuantum";
      TextView timeQuantum = rootView.findViewById(R.id.tv_timeQuantum);
      if (timeQuantum == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterCourseScheduleDaylistBinding((LinearLayout) rootView, list, date,
          timeQuantum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
