/*
 * Wraps the settings screen layout in an object that holds direct references to its LinearLayout
 * root, twelve child views and a nested TitleCommonBinding for an included title layout. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing view tree
 * to bind. Both routes end in bind, which looks up every required id in a fixed order and fails on
 * the first one absent. The constructor is private, so bind is the only way to get an instance,
 * and each public field is final and set once.
 */
package com.solnovik.jiuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.jiuye.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it, and bind fills it by casting the view it is given, so
   * it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChangePassword;

  @NonNull
  public final FrameLayout flClearCache;

  /**
   * Holds the binding of the included title layout rather than a raw View. bind builds it from the
   * view found under R.id.in_title.
   */
  @NonNull
  public final TitleCommonBinding inTitle;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpAndAbout;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChangePassword, @NonNull FrameLayout flClearCache,
      @NonNull TitleCommonBinding inTitle, @NonNull TextView tvCacheSize,
      @NonNull TextView tvChangePwd, @NonNull TextView tvCommit, @NonNull TextView tvCustomerService,
      @NonNull TextView tvDesc, @NonNull TextView tvFeedback, @NonNull TextView tvHelpAndAbout,
      @NonNull TextView tvLoginInfo, @NonNull TextView tvPhone, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.flChangePassword = flChangePassword;
    this.flClearCache = flClearCache;
    this.inTitle = inTitle;
    this.tvCacheSize = tvCacheSize;
    this.tvChangePwd = tvChangePwd;
    this.tvCommit = tvCommit;
    this.tvCustomerService = tvCustomerService;
    this.tvDesc = tvDesc;
    this.tvFeedback = tvFeedback;
    this.tvHelpAndAbout = tvHelpAndAbout;
    this.tvLoginInfo = tvLoginInfo;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root are not turned into layout params
   * until the view is attached elsewhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching it. It also keeps the return value the layout root rather than parent, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming
    // exactly the view that was absent, and reaching the return means all were found. Example: if
    // tv_commit is missing, the five earlier lookups pass and the exception reads "Missing
    // required view with ID: tvCommit".
    missingId: {
      id = R.id.fl_change_password;
      missingId = "flChangePassword";
      FrameLayout flChangePassword = rootView.findViewById(id);
      if (flChangePassword == null) {
        break missingId;
      }

      id = R.id.fl_clear_cache;
      missingId = "flClearCache";
      FrameLayout flClearCache = rootView.findViewById(id);
      if (flClearCache == null) {
        break missingId;
      }

      id = R.id.in_title;
      missingId = "inTitle";
      // Looked up as a plain View because the included layout's own binding is built from it next.
      View inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }
      // Any exception thrown inside TitleCommonBinding.bind propagates from here before the
      // remaining lookups run.
      TitleCommonBinding binding_inTitle = TitleCommonBinding.bind(inTitle);

      id = R.id.tv_cache_size;
      missingId = "tvCacheSize";
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      missingId = "tvChangePwd";
      TextView tvChangePwd = rootView.findViewById(id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      missingId = "tvFeedback";
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_help_and_about;
      missingId = "tvHelpAndAbout";
      TextView tvHelpAndAbout = rootView.findViewById(id);
      if (tvHelpAndAbout == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      missingId = "tvLoginInfo";
      TextView tvLoginInfo = rootView.findViewById(id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_score;
      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child id is present.
      return new ActivitySettingBinding((LinearLayout) rootView, flChangePassword, flClearCache,
          binding_inTitle, tvCacheSize, tvChangePwd, tvCommit, tvCustomerService, tvDesc,
          tvFeedback, tvHelpAndAbout, tvLoginInfo, tvPhone, tvScore);
    }
    // Reached only through a break, so missingId always holds a field name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
