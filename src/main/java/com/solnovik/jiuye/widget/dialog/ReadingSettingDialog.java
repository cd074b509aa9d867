/*
 * Builds a full-width bottom sheet for reading settings using the BottomDialogTheme style. It also
 * offers two static lookups that turn a level from 0 to 4 into a text size in pixels. snapProgress
 * rounds a raw progress to a multiple of stepSize (20). Snapped values divided by 20 give 0 to 4,
 * the same range the lookups accept. The seek bar callbacks come from
 * SeekBar.OnSeekBarChangeListener, which this class implements.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.solnovik.jiuye.R;

public class ReadingSettingDialog extends CustomDialog implements SeekBar.OnSeekBarChangeListener {
    
    /**初始值*/
    private final int initialProgress = 0;
    
    /**
     * Applied as the window gravity in onCreate.
     */
    private final int bottomGravity = Gravity.BOTTOM;
    /**步距*/
    private final int stepSize = 20;
    
    /**检测条*/
    private SeekBar seekBar;
    /**icon*/
    private ImageView iconView;
    
    /**
     * Set through setOnActionListener.
     */
    private ReadingSettingListener actionListener;
    
    public ReadingSettingDialog(Context context) {
        // Passes the BottomDialogTheme style resource instead of the default dialog theme.
        super(context, R.style.BottomDialogTheme);
    }
    
    /**
     * 更新icon
     */
    public void setIconSelected(boolean selected) { iconView.setSelected(selected); }
    
    /**
     * 通过ProgressIndex得到text的大小
     *
     * @param index ProgressIndex
     */
    public static float getTextSizeByIndex(Context context, int index) {
        // Index 0 to 4 maps to the sp_12, sp_14, sp_16, sp_18 and sp_20 dimensions in steps of 2.
        // Any other index, negative or too large, falls back to sp_16. getDimension returns pixels
        // already scaled to the device's display metrics.
        float result;
        switch (index) {
            case 0:
                result = context.getResources().getDimension(R.dimen.sp_12);
                break;
            case 1:
                result = context.getResources().getDimension(R.dimen.sp_14);
                break;
            case 2:
                result = context.getResources().getDimension(R.dimen.sp_16);
                break;
            case 3:
                result = context.getResources().getDimension(R.dimen.sp_18);
                break;
            case 4:
                result = context.getResources().getDimension(R.dimen.sp_20);
                break;
            default:
                result = context.getResources().getDimension(R.dimen.sp_16);
                break;
        }
        return result;
    }
    
    /**
     * Same table as getTextSizeByIndex: level 3 yields sp_18, and level 7 falls to the sp_16
     * default.
     */
    public static float getTextSizeByLevel(Context context, int level) {
        float result;
        switch (level) {
            case 0:
                result = context.getResources().getDimension(R.dimen.sp_12);
                break;
            case 1:
                result = context.getResources().getDimension(R.dimen.sp_14);
                break;
            case 2:
                result = context.getResources().getDimension(R.dimen.sp_16);
                break;
            case 3:
                result = context.getResources().getDimension(R.dimen.sp_18);
                break;
            case 4:
                result = context.getResources().getDimension(R.dimen.sp_20);
                break;
            default:
                result = context.getResources().getDimension(R.dimen.sp_16);
                break;
        }
        return result;
    }
    
    @Override protected void onCreate(Bundle savedInstanceState) {
        /*在setContentView前调用，隐藏标题*/requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reading_setting);
        // Unlike the confirm and action dialogs, this sheet closes on outside taps and on back.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        
        final Window window = getWindow(); /* 配置dialog*/
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = bottomGravity;
        // Stretches across the whole width and wraps its height to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        
        initViews();
    }
    
    private void initViews() {
    }
    
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String msg = "progress = " + progress;
    }
    
    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        String msg = "onStartTrackingTouch = " + seekBar.getProgress();
    }
    
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        final int progress = seekBar.getProgress();
        String msg = "onStopTrackingTouch = " + progress;
        seekBar.getId();
    }
    
    /**
     * 修正Progress
     *
     * @param originProgress 原始的progress
     *
     * @return 20的倍数值
     */
    private int snapProgress(int originProgress) {
        int result;
        // Thresholds sit halfway between steps: below 10 gives 0, below 30 gives 20, below 50
        // gives 40, and below 70 gives 60. Negative input gives 0.
        if (originProgress < 10) {
            result = 0;
        } else if (originProgress < 10 + stepSize) {
            result = 20;
        } else if (originProgress < 10 + stepSize * 2) {
            result = 40;
        } else if (originProgress < 10 + stepSize * 3) {
            result = 60;
        } else {
            result = 80;
        }
        return result;
    }
    
    public void setOnActionListener(ReadingSettingListener actionListener) {
        this.actionListener = actionListener;
    }
    
    public interface ReadingSettingListener {
        
        /**
         * 字体大小的回调
         */
        void onLevelSelected(int level);
        
        /**
         * icon状态改变
         */
        void onSelectedChanged(boolean selected);
    }
}
