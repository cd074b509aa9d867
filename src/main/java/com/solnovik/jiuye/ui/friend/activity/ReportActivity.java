/*
 * Screen for reporting a person: the user picks one of five fixed reasons, optionally adds text,
 * and submits. The identifiers of what is being reported arrive as Intent extras in initViews.
 * They are copied into a ReportParam with the reason and text, then passed to the presenter.
 * showReportResult returns RESULT_OK and closes the screen.
 */
package com.solnovik.jiuye.ui.friend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.friend.ReportReasonBean;
import com.solnovik.jiuye.bean.postparam.ReportParam;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.friend.adapter.ReportReasonAdapter;
import com.solnovik.jiuye.ui.friend.contract.ReportContract;
import com.solnovik.jiuye.ui.friend.presenter.ReportPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<ReportPresenter>
    implements ReportContract.ReportView {

  /**
   * Fixed order of the reasons; the chosen string itself is sent as the report type.
   */
  private String[] reasonNames = {"广告骚扰", "不良信息", "色情暴力", "违法违规", "其他"};
  private ReportReasonAdapter reasonAdapter;
  private ReportReasonBean selectedReason;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.rv_reason)
  RecyclerView rvReason;
  @BindView(R.id.edittext)
  EditText edittext;
  @BindView(R.id.tv_next)
  TextView tvNext;

  /**
   * Copied from the launching Intent's extras; a missing extra stays null and is passed to the
   * request unchanged.
   */
  private String passivePhone;
  private String appLocation;
  private String associatedId;

  private void fillReasons() {
    List<ReportReasonBean> reasons = new ArrayList<>();
    for (int i = 0; i < reasonNames.length; i++) {
      ReportReasonBean bean = new ReportReasonBean();
      bean.setReason(reasonNames[i]);
      reasons.add(bean);
    }
    reasonAdapter.setData(reasons);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_report;
  }

  @Override
  protected void initViews() {
    passivePhone = getIntent().getStringExtra("passivePhone");
    appLocation = getIntent().getStringExtra("appLocation");
    associatedId = getIntent().getStringExtra("associatedId");

    setupToolbar(toolbar);
    toolbarTitle.setText("个人信息举报");

    reasonAdapter = new ReportReasonAdapter(mContext);
    rvReason.setLayoutManager(new LinearLayoutManager(mContext));
    rvReason.setAdapter(reasonAdapter);

    // Must run after the adapter is created; every reason starts unselected.
    fillReasons();
    reasonAdapter.setOnItemClickListener((position, id) -> {
      ReportReasonBean reason = reasonAdapter.getItem(position);
      // Tapping the reason that is already selected does nothing, so a reason cannot be
      // deselected; switching reasons relies on selectItem.
      if (reason != null && !reason.isSelected()) {
        selectedReason = reason;
        reasonAdapter.selectItem(position);
      }
    });

    tvNext.setOnClickListener(v -> {
      // A reason is required, while the free-text content may be empty.
      if (selectedReason == null) {
        ToastUtils.show("请选择投诉原因");
        return;
      }
      ReportParam param = new ReportParam();
      param.setType(selectedReason.getReason());
      param.setPassive_phone(passivePhone);
      param.setApp_location(appLocation);
      param.setAssociated_id(associatedId);
      param.setContent(edittext.getText().toString());
      mPresenter.submitReport(param);
    });
  }

  @Override
  public void showReportResult() {
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override
  protected ReportPresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return new ReportPresenter();
  }
}
