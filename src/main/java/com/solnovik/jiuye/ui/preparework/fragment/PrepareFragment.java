/*
 * Shows a vertical list of course content items for one fixed course type. When the view is set
 * up, initData builds a JSON body holding that course type and asks the presenter to load it from
 * the prepare-course endpoint. The result comes back through showPrepareItem, which either fills
 * the RecyclerView through PrepareAdapter or shows the server message as a toast. The other
 * callbacks of the view contract do nothing on this screen.
 */
package com.solnovik.jiuye.ui.preparework.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;
import com.solnovik.jiuye.adapter.preparework.PrepareAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.ui.preparework.contract.PrepareContract;
import com.solnovik.jiuye.ui.preparework.presenter.PreparePresenter;
import com.solnovik.jiuye.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepareFragment  extends BaseFragment<PreparePresenter> implements
        PrepareContract.PrepareView {
    /**
     * Null until the first successful showPrepareItem call, and replaced by a new adapter on every
     * later one.
     */
    private PrepareAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prepare;
    }

    @Override
    protected void initData(View view) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject.put only throws for a null name or a non-finite number, so with
            // this literal key and string value the catch block is not reached.
            jsonObject.put("course_type_", "00000000000000000001002200010000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadData(ApiUrls.PREPARE_COURSE, jsonObject.toString());
    }

    @Override
    protected PreparePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter();
    }

    /**
     * Packs the list position and course type into the arguments under "position" and
     * "serial_number_", so both survive fragment recreation.
     */
    public static PrepareFragment newInstance(int position, String courseType) {
        PrepareFragment fragment = new PrepareFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("serial_number_", courseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showResult(BaseResult model) {

    }

    @Override
    public void showPrepareBean(PrepareBean bean) {

    }

    @Override
    public void showPrepareItem(PrepareItemBean bean) {
        // Only state 1 builds the list; any other state shows the bean's message as a toast and
        // leaves the list already on screen untouched.
        if(bean.getState() == 1){
            // A fresh adapter and layout manager are made on each call, so a second successful
            // result replaces the whole list instead of adding to it.
            adapter = new PrepareAdapter(R.layout.item_prepare, (bean.getData().getLatest_reference_methods_course_content_list()));
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            // With nested scrolling off, the RecyclerView does not take part in nested scrolling,
            // so an enclosing scrolling parent handles flings.
            recyclerView.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }else
            ToastUtils.showMessage(bean.getMsg());
    }

    @Override
    public void showPrepareDetail(PrepareDetailBean bean) {

    }

}
