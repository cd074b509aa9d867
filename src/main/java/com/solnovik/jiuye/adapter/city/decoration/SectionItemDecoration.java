/*
 * Draws group headers for a list of province entries. An item whose section text differs from the
 * previous item's gets extra top space, and a header band with that text is drawn into that space.
 * The header of the first visible item is also painted pinned at the top, and it is pushed upward
 * as the next group's header arrives. Colours, height and text size are resolved once from theme
 * attributes in the constructor. The sections list must line up index for index with layout
 * positions, and setSections only swaps the reference.
 */
package com.solnovik.jiuye.adapter.city.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.JobCityBean;

import java.util.List;

/**
 * 备注：Item中SectionItem的ItemDecoration
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    //Section背景颜色
    private int sectionBackgroundColor;
    //Section高度
    private int sectionHeight;
    //Section文本大小
    private int sectionTextSize;
    //Section文本颜色
    private int sectionTextColor;
    //分组数据
    private List<JobCityBean.DataBean.ProvincesListBean> sections;

    /**
     * Scratch rect reused by every text measurement, so drawing allocates nothing per frame.
     */
    private Rect textBounds;
    private Paint backgroundPaint;
    private TextPaint textPaint;

    /**
     * Each theme attribute must resolve to a resource id; the single typedValue is overwritten by
     * each resolveAttribute call before it is read.
     */
    public SectionItemDecoration(Context context, List<JobCityBean.DataBean.ProvincesListBean> sections) {
        this.sections = sections;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.cpSectionBackground, typedValue, true);
        this.sectionBackgroundColor = context.getResources().getColor(typedValue.resourceId);
        theme.resolveAttribute(R.attr.cpSectionHeight, typedValue, true);
        this.sectionHeight = context.getResources().getDimensionPixelSize(typedValue.resourceId);
        theme.resolveAttribute(R.attr.cpSectionTextSize, typedValue, true);
        this.sectionTextSize = context.getResources().getDimensionPixelSize(typedValue.resourceId);
        theme.resolveAttribute(R.attr.cpSectionTextColor, typedValue, true);
        this.sectionTextColor = context.getResources().getColor(typedValue.resourceId);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(sectionBackgroundColor);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(sectionTextSize);
        textPaint.setColor(sectionTextColor);
        this.textBounds = new Rect();
    }

    public void setSections(List<JobCityBean.DataBean.ProvincesListBean> sections) {
        this.sections = sections;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getItemOffsets, onDraw and onDrawOver all use the layout position, so the reserved gap
        // and the painted header always refer to the same index.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A position outside the list gets no offset. For example, with 5 sections, position 5 or
        // -1 returns early.
        if (this.sections == null || this.sections.isEmpty() || position > this.sections.size() - 1
                || position <= -1) return;
        // Position 0 always starts a group, so it always gets a header.
        if (position == 0) outRect.set(0, sectionHeight, 0, 0);
        else {
            // A null section never gets a header. A non-null section after a null one does get
            // one, because equals(null) is false.
            if (this.sections.get(position).getSection() == null) return;
            if (!this.sections.get(position).getSection()
                    .equals(this.sections.get(position - 1).getSection()))
                outRect.set(0, sectionHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = layoutParams.getViewLayoutPosition();
            if (this.sections == null || this.sections.isEmpty() || position > this.sections.size() - 1
                    || position <= -1) continue;
            // The header is painted into the gap that getItemOffsets reserved above this child,
            // and it is chosen by the same first-item and changed-section rules.
            if (position == 0 && this.sections.get(0).getSection() != null) drawSectionHeader(c, left, right, child, layoutParams, position);
            else {
                if (this.sections.get(position).getSection() == null) continue;
                if (!this.sections.get(position).getSection()
                        .equals(this.sections.get(position - 1).getSection()))
                    drawSectionHeader(c, left, right, child, layoutParams, position);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // This cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos < 0) return;
        if (this.sections == null || this.sections.isEmpty()) return;
        String section = this.sections.get(pos).getSection();
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
        if (holder == null) return;
        View child = holder.itemView;
        boolean flag = false;
        // 下一组的头部顶上来时，把当前悬浮的头部一起往上推
        if (pos + 1 < this.sections.size() && section != null)
            if (!section.equals(this.sections.get(pos + 1).getSection())) {
                // The push starts only when the next item begins a new group. For example, with a
                // header height of 40, child top -70 and height 100, the bottom is at 30 < 40, so
                // the canvas shifts by -10. The pinned band's bottom then meets the incoming
                // header.
                if (child.getHeight() + child.getTop() < sectionHeight) {
                    // save is paired with the restore guarded by flag, so the translation never
                    // leaks into later drawing.
                    c.save();
                    flag = true;
                    c.translate(0, child.getHeight() + child.getTop() - sectionHeight);
                }
            }
        if (section != null) {
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getRight() - parent.getPaddingRight(),
                    parent.getPaddingTop() + this.sectionHeight, backgroundPaint);
            textPaint.getTextBounds(section, 0, section.length(), textBounds);
            // The baseline is the band bottom minus (h/2 - textHeight/2). For example, h 40 and
            // text height 20 give paddingTop + 30, which roughly centres the text. Both halves use
            // integer division.
            c.drawText(section, child.getPaddingLeft(),
                    parent.getPaddingTop() + this.sectionHeight - (this.sectionHeight / 2 - textBounds.height() / 2),
                    textPaint);
        }
        if (flag) c.restore();

    }

    /**
     * The band spans from child top minus its top margin, upward by sectionHeight. The text
     * baseline uses the same centring formula as the pinned header.
     */
    private void drawSectionHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams layoutParams, int position) {
        c.drawRect(left, child.getTop() - layoutParams.topMargin - sectionHeight,
                right, child.getTop() - layoutParams.topMargin, backgroundPaint);
        textPaint.getTextBounds(this.sections.get(position).getSection(), 0, this.sections.get(position).getSection().length(), textBounds);
        c.drawText(this.sections.get(position).getSection(), child.getPaddingLeft(),
                child.getTop() - layoutParams.topMargin - (sectionHeight / 2 - textBounds.height() / 2),
                textPaint);
    }

}
