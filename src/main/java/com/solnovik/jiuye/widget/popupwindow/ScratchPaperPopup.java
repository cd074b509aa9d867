package com.solnovik.jiuye.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnovik.jiuye.databinding.LayoutScratchPaperBinding;
import com.solnovik.jiuye.widget.view.WordPad;

/**
 * Scratch paper (layout_scratch_paper) shown below a title bar: a WordPad with undo, redo and
 * clear, closed by its close icon or the back key. The strokes stay while the popup is reused.
 */
public class ScratchPaperPopup extends BasePopupWindow {

    public ScratchPaperPopup(Context context) {
        super(context);
        LayoutScratchPaperBinding binding = LayoutScratchPaperBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        WordPad wordPad = binding.wordPad;
        binding.withdrawText.setOnClickListener(v -> wordPad.undo());
        binding.redoText.setOnClickListener(v -> wordPad.redo());
        binding.clearText.setOnClickListener(v -> wordPad.clear());
        binding.ashbinIcon.setOnClickListener(v -> wordPad.clear());
        binding.closeIcon.setOnClickListener(v -> dismiss());
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
