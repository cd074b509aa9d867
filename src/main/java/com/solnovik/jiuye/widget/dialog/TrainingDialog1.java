/*
 * Dialog fragment that shows a single answer text under a fixed title, with a close icon.
 * newInstance stores the answer in the arguments bundle, and initView reads it back after the
 * annotated views are bound. initView also styles the title and the system bars. onStart widens
 * the dialog window to the whole display width and leaves its height as it is.
 */
package com.solnovik.jiuye.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseDialogFragment;

public class TrainingDialog1 extends BaseDialogFragment {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_answer)
    TextView tv_answer;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    /**
     * The argument key used here has to match the one read back in initView. Arguments are
     * restored when the fragment is recreated.
     */
    public static TrainingDialog1 newInstance(String myAnswer) {
        TrainingDialog1 futureDialog = new TrainingDialog1();
        Bundle bundle = new Bundle();
        bundle.putString("myAnswer", myAnswer);
        futureDialog.setArguments(bundle);
        return futureDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_d_myanswer;
    }

    @Override
    protected void initView() {

        // Paints the system bars white and switches to dark icons so that they remain readable.
        ImmersionBar.with(this).barColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("我的答案");

        // Only non-null when the fragment was built by newInstance. A null answer leaves the text
        // view empty.
        String myAnswer=getArguments().getString("myAnswer");
        tv_answer.setText(myAnswer);


        // The left image is reused as the close button.
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainingDialog1.this.dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs in onStart because the dialog's window is available by then.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The full display width replaces the window width, and the current height is written back
        // as it was.
        getDialog().getWindow().setLayout(dm.widthPixels ,getDialog().getWindow().getAttributes().height);
    }

}
