/*
 * Binds downloaded course files into rows of the fixed layout adapter_mydownload: title, subtitle
 * and size text, a file-type icon, and a choose checkbox whose visibility and checked state come
 * from flags on each bean. Taps on the whole item and on the choose area are registered as child
 * clicks, so the hosting screen decides what each tap does.
 */
package com.solnovik.jiuye.adapter.mydownload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.mydownload.MyDownloadBean;

import java.util.List;

public class MyDownloadAdapter extends BaseQuickAdapter<MyDownloadBean.DataBean.RowsBean, BaseViewHolder> {

    public MyDownloadAdapter(@Nullable List<MyDownloadBean.DataBean.RowsBean> data) {
        super(R.layout.adapter_mydownload, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyDownloadBean.DataBean.RowsBean bean) {
        helper.setText(R.id.tv_file_title, bean.getCourse_title());
        helper.setText(R.id.tv_file_subtitle, bean.getCourse_content_title());
        helper.setText(R.id.tv_file_size, bean.getSize());
        // Type "1" maps to the PPT icon, "2" to Word and "3" to PDF. Any other value matches no
        // case and leaves the image as the recycled view last had it, and a null file type throws
        // NullPointerException in this string switch.
        switch (bean.getFile_type()) {
            case "3":
                helper.setImageDrawable(R.id.iv_file_type, helper.itemView.getContext().getResources().getDrawable(R.mipmap.ic_file_type_pdf));
                break;
            case "1":
                helper.setImageDrawable(R.id.iv_file_type, helper.itemView.getContext().getResources().getDrawable(R.mipmap.ic_file_type_ppt));
                break;
            case "2":
                helper.setImageDrawable(R.id.iv_file_type, helper.itemView.getContext().getResources().getDrawable(R.mipmap.ic_file_type_word));
                break;
        }
        // 选择按钮是否显示
        helper.setVisible(R.id.tv_file_choose, bean.isCanEdit());
        // 选择按钮是否点击 false-未选中，true-选中
        helper.setChecked(R.id.tv_file_choose, bean.isChecked());
        // item监听
        helper.addOnClickListener(R.id.item_layout);
        // Both ids are passed to addOnClickListener, so the adapter's item child click listener
        // receives taps on either view and tells them apart by view id.
        helper.addOnClickListener(R.id.choose_layout);
    }
}
