/*
 * Shows a bottom-anchored action sheet for a group member, with up to four action rows and a
 * cancel row. Which rows are visible depends on the two constructor flags. With showAdminOptions,
 * the first and second rows are forced visible and the second row's label toggles between removing
 * and granting admin. Without it, the first two rows are hidden, and the fourth row too when
 * isAdmin is false. Each action row notifies the optional listener and then dismisses; cancel only
 * dismisses.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.jiuye.R;

public class GroupMemberActionDialog extends CustomDialog implements View.OnClickListener {
    
    private GroupMemberActionListener listener;
    /**
     * When true, the first two rows are made visible and the second row acts as an admin toggle.
     */
    private boolean showAdminOptions = false;
    /**
     * The member's current admin state. It picks the second row's label and is handed back
     * unchanged to onSetAdmin.
     */
    private boolean isAdmin = false;
    
    public GroupMemberActionDialog(Context context, boolean showAdminOptions, boolean isAdmin) {
        super(context);
        this.showAdminOptions = showAdminOptions;
        this.isAdmin = isAdmin;
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialoggroupdetailupdate);  //从底向上显示普通布局
        
        this.setCanceledOnTouchOutside(false);
        // Neither back nor outside taps close the sheet; only a row tap or code does.
        this.setCancelable(false);
        Window window = getWindow();
// set gravity
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchored to the bottom edge, with a transparent window background set just below.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (showAdminOptions) {
            findViewById(R.id.tv_first).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_first).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_first).setOnClickListener(this);
            
            
            TextView tvSecond = (TextView) findViewById(R.id.tv_second);
            // The label offers the opposite of the current state: an admin gets the remove option,
            // a non-admin the grant option.
            if (isAdmin) {
                tvSecond.setText("取消管理员");
            } else {
                tvSecond.setText("设为管理员");
            }
            findViewById(R.id.tv_second).setOnClickListener(this);
            
        } else {
            // isAdmin true hides the first and second rows and the view1/view2 dividers. isAdmin
            // false additionally hides the fourth row and view4. The remaining rows keep their
            // layout visibility.
            if (isAdmin) {
                findViewById(R.id.tv_first).setVisibility(View.GONE);
                findViewById(R.id.tv_second).setVisibility(View.GONE);
                findViewById(R.id.view1).setVisibility(View.GONE);
                findViewById(R.id.view2).setVisibility(View.GONE);
            } else {
                findViewById(R.id.tv_first).setVisibility(View.GONE);
                findViewById(R.id.tv_second).setVisibility(View.GONE);
                findViewById(R.id.tv_fourth).setVisibility(View.GONE);
                findViewById(R.id.view1).setVisibility(View.GONE);
                findViewById(R.id.view2).setVisibility(View.GONE);
                findViewById(R.id.view4).setVisibility(View.GONE);
                
            }
        }
        // Every row gets the click listener even when hidden, since GONE views receive no taps.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_first).setOnClickListener(this);
        findViewById(R.id.tv_second).setOnClickListener(this);
        findViewById(R.id.tv_third).setOnClickListener(this);
        findViewById(R.id.tv_fourth).setOnClickListener(this);
    }
    
    public void setListener(GroupMemberActionListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_first:
                if (listener != null) {
                    listener.onFirstAction();
                }
                dismiss();
                break;
            
            case R.id.tv_second:
                if (listener != null) {
                    // The state from construction is passed as is, telling the listener which
                    // toggle the user was offered.
                    listener.onSetAdmin(isAdmin);
                }
                dismiss();
                break;
            
            case R.id.tv_third:
                if (listener != null) {
                    listener.onThirdAction();
                }
                dismiss();
                break;
            
            case R.id.tv_fourth:
                if (listener != null) {
                    listener.onFourthAction();
                }
                dismiss();
                break;
        }
    }
    
    /**
     * onSetAdmin receives the admin state the dialog was built with; the other methods map
     * one-to-one to the first, third and fourth rows.
     */
    public interface GroupMemberActionListener {
        void onFirstAction();
        
        void onSetAdmin(boolean isAdmin);
        
        void onThirdAction();
        
        void onFourthAction();
    }
}
