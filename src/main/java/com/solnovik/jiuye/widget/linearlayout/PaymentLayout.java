/*
 * Vertical picker between two payment options, Alipay and WeChat Pay. The choice lives only in the
 * selected flag of the two icon views. Tapping either option's frame calls setPaymentType, which
 * selects that icon and deselects the other, and isAlipaySelected and isWechatSelected read the
 * flags back. Discount labels are filled and hidden through setDiscounts.
 */
package com.solnovik.jiuye.widget.linearlayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.R;

/**
 * <pre>
 *     desc   : 支付方式
 * </pre>
 */
public class PaymentLayout extends LinearLayout implements View.OnClickListener {

    private TextView alipayDiscount;
    private TextView wechatDiscount;
    private ImageView alipayIcon;
    private ImageView wechatIcon;

    public PaymentLayout(Context context) {
        this(context, null);
    }

    public PaymentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        initViews();

    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_payment, this, true);
        alipayDiscount = findViewById(R.id.iv_alipay_discount);
        wechatDiscount = findViewById(R.id.iv_wechat_discount);
        alipayIcon = findViewById(R.id.iv_alipay);
        wechatIcon = findViewById(R.id.iv_wechat_pay);

        findViewById(R.id.fl_ali_pay).setOnClickListener(this);
        findViewById(R.id.fl_wechat_pay).setOnClickListener(this);

        // Null matches neither icon, so both start deselected and both query methods return false
        // until the user taps an option.
        setPaymentType(null);
    }

    private void setPaymentType(View choice) {
        // Comparing by reference keeps at most one icon selected; for example, choice ==
        // wechatIcon sets Alipay to false and WeChat to true.
        alipayIcon.setSelected(choice == alipayIcon);
        wechatIcon.setSelected(choice == wechatIcon);
    }

    public boolean isAlipaySelected() {
        return alipayIcon.isSelected();
    }

    public boolean isWechatSelected() {
        return wechatIcon.isSelected();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_ali_pay:
                setPaymentType(alipayIcon);
                break;
            case R.id.fl_wechat_pay:
                setPaymentType(wechatIcon);
                break;
        }
    }

    public void setDiscounts(String alipayDiscount, String wechatDiscount) {
        this.alipayDiscount.setText(alipayDiscount);
        this.wechatDiscount.setText(wechatDiscount);

        // An empty or null discount hides its label with INVISIBLE, which keeps its space in the
        // layout so the rows do not shift.
        this.alipayDiscount.setVisibility(TextUtils.isEmpty(alipayDiscount) ? INVISIBLE : VISIBLE);
        this.wechatDiscount.setVisibility(TextUtils.isEmpty(wechatDiscount) ? INVISIBLE : VISIBLE);
    }
}
