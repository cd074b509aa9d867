/*
 * Binds adapter_course_schedule_daylist_item1, a LinearLayout row with a detail area, two status
 * icons, name, status and time texts, and start and end line views. inflate builds the tree and
 * bind resolves the eight ids in order. bind returns the holder or throws a NullPointerException
 * naming the first missing id. The ids detail_layout, iv_status and tv_timeQuantum also appear in
 * the item2 binding; each lookup searches only under the rootView it is given, so the two layouts
 * can reuse them without clashing.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class AdapterCourseScheduleDaylistItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root type must be LinearLayout because of the cast in bind; the detail area itself is looked
   * up as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView statusIcon2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeQuantum;

  /**
   * endLine and startLine are typed as plain View, so any view with ids view_end and view_start
   * satisfies the lookup.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final View startLine;

  /**
   * Order must match the call in bind: three TextViews (name, status, timeQuantum) and two Views
   * (endLine, startLine) sit side by side, and a swap would compile unnoticed.
   */
  private AdapterCourseScheduleDaylistItem1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailLayout, @NonNull ImageView statusIcon,
      @NonNull ImageView statusIcon2, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView timeQuantum, @NonNull View endLine, @NonNull View startLine) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.statusIcon = statusIcon;
    this.statusIcon2 = statusIcon2;
    this.name = name;
    this.status = status;
    this.timeQuantum = timeQuantum;
    this.endLine = endLine;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseScheduleDaylistItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false makes the inflater return the layout root instead of parent; a true attachToParent needs
   * a non-null parent for the manual addView.
   */
  @NonNull
  public static AdapterCourseScheduleDaylistItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_course_schedule_daylist_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseScheduleDaylistItem1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingId;
    // Error names follow the ids rather than the fields: a missing statusIcon is reported as
    // "ivStatus", endLine as "viewEnd", startLine as "viewStart".
    missingId: {
      missingId = "detailLayout";
      RelativeLayout detailLayout = rootView.findViewById(R.id.detail_layout);
      if (detailLayout == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView statusIcon = rootView.findViewById(R.id.iv_status);
      if (statusIcon == null) {
        break missingId;
      }

      missingId = "ivStatus2";
      ImageView statusIcon2 = rootView.findViewById(R.id.iv_status2);
      if (statusIcon2 == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView status = rootView.findViewById(R.id.tv_status);
      if (status == null) {
        break missingId;
      }

      missingId = "tvTimeQuantum";
      TextView timeQuantum = rootView.findViewById(R.id.tv_timeQuantum);
      if (timeQuantum == null) {
        break missingId;
      }

      missingId = "viewEnd";
      View endLine = rootView.findViewById(R.id.view_end);
      if (endLine == null) {
        break missingId;
      }

      missingId = "viewStart";
      View startLine = rootView.findViewById(R.id.view_start);
      if (startLine == null) {
        break missingId;
      }

      // Cast only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new AdapterCourseScheduleDaylistItem1Binding((LinearLayout) rootView, detailLayout,
          statusIcon, statusIcon2, name, status, timeQuantum, endLine, startLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
