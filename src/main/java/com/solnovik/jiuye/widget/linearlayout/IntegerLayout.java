package com.solnovik.jiuye.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.jiuye.databinding.LayoutIntegerBinding;

/**
 * Number keypad (layout_integer): the keys 0-9 report their digit through onInput, and the back
 * key reports onDelete.
 */
public class IntegerLayout extends LinearLayout {

    public interface CalculatorListener {
        void onInput(String value);

        void onDelete();
    }

    private CalculatorListener calculatorListener;

    public IntegerLayout(Context context) {
        this(context, null);
    }

    public IntegerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutIntegerBinding binding = LayoutIntegerBinding.inflate(LayoutInflater.from(context), this, true);
        TextView[] keys = {binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4,
                binding.tv5, binding.tv6, binding.tv7, binding.tv8, binding.tv9};
        for (int i = 0; i < keys.length; i++) {
            final String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> {
                if (calculatorListener != null) {
                    calculatorListener.onInput(digit);
                }
            });
        }
        binding.flGoBack.setOnClickListener(v -> {
            if (calculatorListener != null) {
                calculatorListener.onDelete();
            }
        });
    }

    public void setCalculatorListener(CalculatorListener calculatorListener) {
        this.calculatorListener = calculatorListener;
    }
}
