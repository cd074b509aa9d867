/*
 * Horizontal row that inflates a title and a data text view into itself. The title is read once
 * from the HorizontalTextLayout XML attributes during construction, and the data text is set later
 * through setData.
 */
package com.solnovik.jiuye.widget.linearlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.R;

/**
 * <pre>
 *     desc   : 文字item
 * </pre>
 */
public class HorizontalTextLayout extends LinearLayout {

    private TextView title;
    private TextView data;

    public HorizontalTextLayout(Context context) {
        this(context, null);
    }

    public HorizontalTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        initViews();

        // Reads the styleable using the caller's default style attribute. Index 0 is the first
        // attribute declared in that styleable, and an unset attribute gives null, which leaves
        // the title blank.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextLayout, defStyleAttr, 0);

        title.setText(arr.getString(0));

        arr.recycle();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vertical_text, this, true);
        title = findViewById(R.id.tv_title);
        data = findViewById(R.id.tv_data);
    }

    public void setData(String data) {
        this.data.setText(data);
    }
}
