/*
 * Edits one profile text field, chosen by the "type" intent extra: 0 means nickname, capped at 8
 * characters, and any other value means signature, capped at 16. The current value arrives in
 * "content" and prefills the box. On confirm, empty input is rejected and unchanged input just
 * closes the screen. Otherwise a UserInfoParam carrying only that field goes to
 * EditInfoPresenter.updateInfo, and onSuccess returns RESULT_OK with the type and the new text.
 */
package com.solnovik.jiuye.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.bean.postparam.UserInfoParam;
import com.solnovik.jiuye.ui.mine.presenter.EditInfoPresenter;
import com.solnovik.jiuye.ui.mine.userinfo.UserInfoContract;
import com.solnovik.jiuye.util.KeyboardUtils;
import com.solnovik.jiuye.util.PhoneUtils;
import com.solnovik.jiuye.util.ToastUtils;

import java.text.MessageFormat;

public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements UserInfoContract.UserInfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text)
    EditText editText;

    /**
     * Which field is edited (0 for nickname, anything else for signature); it is also echoed back
     * in the result.
     */
    private int contentType;
    private String initialContent;
    /**
     * Label inserted by MessageFormat into the title, the hint and the empty-input toast.
     */
    private String fieldLabel;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_editinfo;
    }

    @Override
    protected EditInfoPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new EditInfoPresenter();
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar);
        contentType = getIntent().getIntExtra("type",0);
        initialContent = getIntent().getStringExtra("content");
        // Example: type 1 goes to the else branch, so the signature label is used and input is
        // capped at 16 characters.
        if(contentType == 0) {
            fieldLabel = "昵称";
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }else {
            fieldLabel = "个性签名";
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        }
        toolbar_title.setText(MessageFormat.format("修改{0}", fieldLabel));
        editText.setHint(MessageFormat.format("修改{0}", fieldLabel));
        if(PhoneUtils.isNotEmpty(initialContent)){
            editText.setText(initialContent);
            // Moves the cursor to the end of the prefilled text.
            editText.setSelection(editText.getEditableText().length());
        }
    }

    /**
     * Returns "type" and "text" extras so the caller can tell which field changed and its new
     * value.
     */
    @Override
    public void onSuccess() {
        Intent intent = new Intent();
        intent.putExtra("type",contentType);
        intent.putExtra("text",editText.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                KeyboardUtils.hideSoftInput(this);
                if (PhoneUtils.isEmpty(editText.getText().toString())){
                    ToastUtils.show(MessageFormat.format("请输入{0}",fieldLabel));
                    return;
                }

                // If no "content" extra was given, initialContent is null and equals is false, so
                // any non-empty input triggers an update.
                if(editText.getText().toString().equals(initialContent)){
                    finish();
                }else {
                    UserInfoParam param = new UserInfoParam();
                    if(contentType == 0){
                        param.setNickname(editText.getText().toString());
                    }else {
                        param.setSignature(editText.getText().toString());
                    }

                    // The screen stays open until the presenter calls onSuccess.
                    presenter.updateInfo(param);
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardUtils.hideSoftInput(this);
        // Back navigation reports RESULT_OK without the type and text extras, so a caller cannot
        // read a changed value from this result.
        setResult(RESULT_OK);
        finish();
    }
}
