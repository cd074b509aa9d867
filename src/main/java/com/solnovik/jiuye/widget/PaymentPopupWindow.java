/*
 * A full-screen popup for choosing a product category and quantity before purchase. setData fills
 * a tag list with the categories and selects the first. Each tag selection goes through
 * onTagSelected, which records one id, restyles the confirm button by whether the course is
 * already paid, and binds price, stock and image through bindSortBean. The minus and plus buttons
 * keep the quantity between 1 and the selected category's stock. Confirm hands the chosen id,
 * quantity and paid flag to ChooseTypeListener.
 */
package com.solnovik.jiuye.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.mall.ShoppingSortBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.widget.flowlayout.FlowLayout;
import com.solnovik.jiuye.widget.flowlayout.TagAdapter;
import com.solnovik.jiuye.widget.flowlayout.TagFlowLayout;
import com.solnovik.jiuye.widget.flowlayout.TagView;
import com.solnovik.jiuye.widget.popupwindow.BasePopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PaymentPopupWindow extends BasePopupWindow implements View.OnClickListener, TagFlowLayout.OnSelectListener {

    private Context context;
    private int quantity;
    private TagFlowLayout flowLayout;
    TextView confirmButton;
    private ChooseTypeListener chooseTypeListener;

    /**
     * Holds at most one id, replaced on each new selection.
     */
    private List<String> selectedIds=new ArrayList<>();
    private TagAdapter tagAdapter;
    /**
     * Starts at -1 so the first selection, including the one made by setData, is always handled.
     */
    private int selectedIndex =-1;
    private List<ShoppingSortBean.DataBean> sortBeans;
    /**
     * Stock of the selected category, used as the upper limit for the plus button.
     */
    private int inventory;
    private TextView countText;
    private TextView classificationText;
    private ImageView iconView;
    private TextView amountText;
    private TextView numberText;
    private boolean coursePaid;

    public PaymentPopupWindow(Context context){
        super(context);
        this.context=context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_payment, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOutsideTouchable(true);
        setTouchable(true);
        initView(view);
    }

    private void initView(View view){
        view.findViewById(R.id.iv_clear).setOnClickListener(this);
        iconView = view.findViewById(R.id.iv_icon);
        amountText = view.findViewById(R.id.tv_amount);
        countText = view.findViewById(R.id.tv_count);
        classificationText = view.findViewById(R.id.tv_classification);
        flowLayout = view.findViewById(R.id.id_flowlayout);
        numberText = view.findViewById(R.id.tv_number);
        view.findViewById(R.id.iv_less).setOnClickListener(this);
        view.findViewById(R.id.iv_add).setOnClickListener(this);
        confirmButton = view.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_clear:
                dismiss();
                break;
            case R.id.iv_less:
                // The minus button stops at 1 and the plus button at inventory, each showing a
                // toast at its limit.
                if (quantity>1){
                    quantity--;
                    numberText.setText(String.valueOf(quantity));
                }else {
                    ToastUtils.show("最少为1");
                }
                break;
            case R.id.iv_add:
                if (quantity<inventory){
                    quantity++;
                    numberText.setText(String.valueOf(quantity));
                }else {
                    ToastUtils.show("库存不足");
                }
                break;
            case R.id.tv_confirm:
                // With no listener nothing is reported, and with an empty selection a toast asks
                // for a category. Either way the popup closes.
                if (chooseTypeListener!=null){
                    if (selectedIds.size()==0){
                        ToastUtils.show("请选择分类");
                    }else {
                        chooseTypeListener.onChooseType( selectedIds,quantity,coursePaid);
                    }

                }
                dismiss();
                break;
        }
    }

    public void setChooseTypeListener(ChooseTypeListener chooseTypeListener) {
        this.chooseTypeListener = chooseTypeListener;
    }

    public void showAtAnchor(View v) {
        // A y offset of minus the anchor's measured height moves the popup up by the anchor's
        // height from its drop-down position. An unmeasured anchor has height 0.
        showAsDropDown(v,0,-v.getMeasuredHeight());
        afterShow();
    }

    public void setData(final List<ShoppingSortBean.DataBean> sortBeans,int quantity) {
        this.quantity=quantity;
        this.sortBeans=sortBeans;
        // Null or empty data leaves the tag list and the select listener unset.
        if (sortBeans!=null&&sortBeans.size()>0){
            flowLayout.setOnSelectListener(this);
            tagAdapter = new TagAdapter<ShoppingSortBean.DataBean>(sortBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ShoppingSortBean.DataBean s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv,
                            flowLayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };
            flowLayout.setAdapter(tagAdapter);
            // Marks tag 0 as selected in the adapter, then runs onTagSelected on the first tag
            // view so the details and the button match it.
            tagAdapter.setSelectedList(new int[]{0});
            TagView next = (TagView) flowLayout.getTagView().iterator().next();
            onTagSelected(0,next);
        }

    }

    private void bindSortBean(ShoppingSortBean.DataBean bean){

        Glide.with(context)
                .load(bean.getPath_())
                .apply((new RequestOptions())
                        .placeholder(new ColorDrawable(Color.parseColor("#D8D8D8")))
                        .error(new ColorDrawable(Color.parseColor("#D8D8D8"))))
                .into(iconView);
        classificationText.setText("已选："+bean.getName());
        inventory = bean.getInventory();
        DecimalFormat df = new DecimalFormat("0.00");
        // The price is divided by 100 and shown with two decimals, so 1990 becomes 19.90.
        String price = df.format(bean.getPrice() / 100f);
        amountText.setText("¥"+price);
        countText.setText(context.getResources().getString(R.string.stock)+inventory+context.getResources().getString(R.string.pieces));
        // A quantity outside 1 to the new stock resets to 1: quantity 5 with stock 3 becomes 1.
        if (quantity>=1&&quantity<=bean.getInventory()){

        }else {
            quantity=1;
        }
        numberText.setText(String.valueOf(quantity));

    }

    @Override
    public void onTagSelected(int position, TagView view) {
        // Selecting the same position again is ignored.
        if (selectedIndex !=position){
            selectedIndex =position;
            selectedIds.clear();
            // Expects the tag's first child to be the TextView built in getView.
            TextView textView = (TextView) view.getChildAt(0);
            // An is_course_pay of 0 sends contingency_type_id_ with the plain confirm label. Any
            // other value sends ct_id_, sets coursePaid and switches to the already-purchased
            // styling.
            if (sortBeans.get(position).getIs_course_pay() == 0) {
                coursePaid=false;
                selectedIds.add(sortBeans.get(position).getContingency_type_id_());
                confirmButton.setText("确认");
                confirmButton.setBackgroundResource(R.drawable.bg_3084fc_rounded_rectangle);
                textView.setBackgroundResource(R.drawable.blue__gray_bg_rounded_rectangle_se);
            } else {
                coursePaid=true;
                selectedIds.add(sortBeans.get(position).getCt_id_());

                confirmButton.setText("你已购买该课程，点击学习");
                confirmButton.setBackgroundResource(R.drawable.bg_f59a23_rounded_rectangle1);
                textView.setBackgroundResource(R.drawable.bg_f59a23_rounded_rectangle);

            }
            bindSortBean(sortBeans.get(position));
        }
    }
    /**
     * Receives the selected ids, the quantity and whether the course was already paid.
     */
    public interface ChooseTypeListener {
        void onChooseType(List<String> typeId, int content,boolean courseIsPay);
    }
}
