/*
 * A plain GridView subclass with no added behaviour. Its two constructors let it be built in code
 * or inflated from layout XML.
 */
package com.solnovik.jiuye.utils.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 表情面板的网格（布局 emoji_grid 中的 gv_emoji）
 */
public class EmojiGridView extends GridView {

    public EmojiGridView(Context context) {
        super(context);
    }

    public EmojiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
