/*
 * Adds long-press text selection to a TextView. A long click highlights one character with a
 * BackgroundColorSpan, places two draggable handles in PopupWindows, and shows a caller-supplied
 * view in another PopupWindow above the selection. One shared SelectionState holds a start cursor
 * whose offset is one past the first selected character and an end cursor whose offset is an
 * exclusive index, each with a line and a layout point. Dragging a handle edits those cursors, and
 * setSelection then moves the span and notifies the listener. ViewTreeObserver listeners track the
 * view's screen origin and scroll; scrolling hides everything until a delayed runnable re-checks
 * what is visible.
 */
package com.example.uiplugins.selection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.example.uiplugins.R;
import com.example.uiplugins.selection.model.SelectionCursor;
import com.example.uiplugins.selection.model.SelectionState;
import com.example.uiplugins.selection.util.DisplayUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One instance is bound to one TextView for its life. The constructor installs the view's touch,
 * click and long-click listeners, replacing any set earlier, and destroy detaches the observer
 * listeners and drops every view reference.
 */
public class TextSelectionHelper {

    /**
     * Collects the TextView, the popup content view, two colors and the handle size. Colors
     * default to the def_bg_cursor and def_bg_selected resources, and the size defaults to 20dp.
     * build() measures the anchor view at once, so setAnchor must be called before it.
     */
    public static class Builder {
        private TextView textView;
        /**
         * above the TextView
         */
        private View textView2;
        private int selectedColor;
        private int cursorColor;
        private float handleSizeDp;

        public Builder(@NonNull TextView textView) {
            this.textView = textView;
            cursorColor = textView.getContext().getResources().getColor(R.color.def_bg_cursor);
            handleSizeDp = 20f;
            selectedColor = textView.getContext().getResources().getColor(R.color.def_bg_selected);
        }

        /**
         * @param popupContent--the view you want to show when some word was selected
         * @return Builder
         */
        public Builder setAnchor(@NonNull View popupContent) {
            // Stored as given; the helper measures it once at build time and uses it as the
            // content of the popup window shown above the selection.
            this.textView2 = popupContent;
            return this;
        }

        public Builder setSelectedColor(@ColorInt int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCursorColor(@ColorInt int cursorColor) {
            this.cursorColor = cursorColor;
            return this;
        }

        /**
         * Value in dp; the constructor converts it to pixels once, and the result is the diameter
         * of each drawn handle.
         */
        public Builder setHandleSize(float handleSizeDp) {
            this.handleSizeDp = handleSizeDp;
            return this;
        }

        public TextSelectionHelper build() {
            return new TextSelectionHelper(this);
        }
    }

    /**
     * Setting handleState to NONE makes any pending hideRunnable a no-op, and clearing
     * pendingUpdate lets the next scroll hide the UI again. HandleView.reset also removes the
     * highlight span and drops highlightSpan, so the next setSelection creates a new span.
     */
    private void reset() {
        // hide the popup and the handles and clear the selection
        pendingUpdate = false;
        handleState = STATE_NONE;
        if (cursorPopup != null) {
            cursorPopup.dismiss();
        }
        if (startHandle != null) {
            startHandle.reset();
        }
        if (endHandle != null) {
            endHandle.reset();
        }
        selection.reset();
    }

    private HandleView startHandle;
    private HandleView endHandle;
    /**
     * Transparent margin in pixels around the drawn handle; at 0 the handle view is exactly
     * handleSize square.
     */
    private int handleInset = 0;
    /**
     * Screen position of the TextView with the scroll at layout time added back, written by the
     * global layout listener. Position math subtracts the current scrollX and scrollY from it.
     */
    private int[] locationOnScreen = new int[2];
    private CursorPopup cursorPopup;
    private SelectionState selection;
    /**
     * Copy made by saveSelection; the next getSelectedText call uses it when the live selection is
     * empty and then clears it.
     */
    private SelectionState savedSelection;
    /**
     * Governs which handles may be shown. NONE means there is no selection. CURSOR means a
     * selection exists but both handles and the popup stay hidden, either while scrolling or
     * because both ends lie outside the parent.
     */
    @HandleState
    private int handleState;
    private static final int STATE_NONE = 0;
    private static final int STATE_CURSOR = 1;
    private static final int STATE_START_HANDLE = 2;   //start handle can be shown
    private static final int STATE_END_HANDLE = 3;     //end handle can be shown
    private static final int STATE_BOTH_HANDLES = 4;   //both handles can be shown

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @IntDef({STATE_NONE, STATE_CURSOR, STATE_START_HANDLE, STATE_END_HANDLE, STATE_BOTH_HANDLES})
    private @interface HandleState {
    }

    /**
     * Scroll of the parent, or of the TextView itself when the parent is not scrolled, as last
     * seen by the scroll listener.
     */
    private int scrollX;
    private int scrollY;
    /**
     * Last ACTION_DOWN point in TextView coordinates; the long-click listener reads it because it
     * receives no MotionEvent of its own.
     */
    private PointF touchPoint = new PointF();

    /**
     * Handle roles. moveHandle can swap a HandleView's role when the two ends cross.
     */
    private static final int HANDLE_START = 1;
    private static final int HANDLE_END = 2;

    private TextView textView;
    private View popupContent;
    private int contentWidth;
    private int contentHeight;
    /**
     * True from the first scroll event until hideRunnable runs. While it is set, later scroll
     * events do not hide again, and every pre-draw pushes the re-layout back.
     */
    private boolean pendingUpdate;
    private Runnable hideRunnable;
    /**
     * delay before the handles are laid out again after scrolling
     */
    private static final int HIDE_DELAY_MS = 100;
    private final int selectionColor;
    private final int cursorColor;
    /**
     * Handle diameter in pixels, converted from the builder's dp value.
     */
    private final int handleSize;
    private Context context;
    private SelectionListener selectionListener;
    /**
     * A single span object is reused for the highlight; calling setSpan with an already attached
     * span moves it rather than adding a second one.
     */
    private BackgroundColorSpan highlightSpan;
    /**
     * Taken from the TextView on the first setSelection; measureContent re-sets the text as
     * SPANNABLE so this cast holds.
     */
    private Spannable spannable;
    /**
     * Set by a posted runnable; until then long clicks are ignored.
     */
    private boolean layoutReady;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * Called from setSelection with the highlighted text every time the range changes, including
     * each committed drag step.
     */
    public void setOnSelectedListener(@NonNull SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    private TextSelectionHelper(@NonNull Builder builder) {
        this.textView = builder.textView;
        this.context = textView.getContext();
        popupContent = builder.textView2;
        cursorColor = builder.cursorColor;
        // The handle size is converted to pixels once here; later changes in display density are
        // not picked up.
        handleSize = DisplayUtils.dp2px(context, builder.handleSizeDp);
        selectionColor = builder.selectedColor;
        selection = new SelectionState();
        // Runs last because measureContent needs popupContent and the listeners read selection.
        init();
    }

    private void init() {
        measureContent();
        //set the listen
        setupListeners();
    }

    private void measureContent() {
        // AT_MOST with a very large bound lets the anchor view take its wrapped size. The measured
        // size is fixed for the helper's life as the popup's width and height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(1 << 29, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(1 << 29, View.MeasureSpec.AT_MOST);
        popupContent.measure(widthSpec, heightSpec);
        contentWidth = popupContent.getMeasuredWidth();
        contentHeight = popupContent.getMeasuredHeight();
        // Re-setting the text as SPANNABLE makes getText return a Spannable that setSelection can
        // attach the highlight span to.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        // Long clicks are ignored until this posted runnable has run, so selectWordAt only runs
        // after the view has processed its pending messages.
        textView.post(new Runnable() {
            @Override
            public void run() {
                layoutReady = true;
            }
        });
    }

    private void setupListeners() {
        // Runs once scrolling has been quiet for HIDE_DELAY_MS. It only acts in CURSOR state, so a
        // tap that resets the state to NONE during the delay cancels the re-show.
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                if (handleState == STATE_CURSOR) {
                    pendingUpdate = false;
                    updateHandleState();
                }
            }
        };
        //text touch listener
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchPoint.x = event.getX();
                    touchPoint.y = event.getY();
                }
                // Returning false leaves the event to the TextView, so its click and long-click
                // handling still fire.
                return false;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain tap clears the selection, the handles and the popup.
                reset();
            }
        });
        //select word by longClick
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (layoutReady) {
                    // Layout coordinates exclude padding, so the touch point is shifted into the
                    // layout's space before the offset lookup.
                    float px = touchPoint.x - textView.getPaddingLeft();
                    float py = touchPoint.y - textView.getPaddingTop();
                    pendingUpdate = false;
                    selectWordAt(px, py);
                }
                // Consuming the long click stops the click listener, and its reset, from firing
                // when the finger lifts.
                return true;
            }
        });
        //observen the layout changed
        textView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Adding the current scroll back gives the origin the content would have with no
                // scroll, so later math can subtract whichever scroll is current.
                textView.getLocationOnScreen(locationOnScreen);
                locationOnScreen[0] += scrollX;
                locationOnScreen[1] += scrollY;
            }
        });
        // Scroll change listener
        textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // A non-zero parent scroll takes priority, so a TextView inside a scrolling
                // container follows the container; otherwise the TextView's own scroll is used.
                if (textView.getParent() == null) {
                    scrollX = textView.getScrollX();
                    scrollY = textView.getScrollY();
                } else {
                    ViewGroup parent = (ViewGroup) textView.getParent();
                    if (parent.getScrollX() == 0 && parent.getScrollY() == 0) {
                        scrollX = textView.getScrollX();
                        scrollY = textView.getScrollY();
                    } else {
                        scrollX = parent.getScrollX();
                        scrollY = parent.getScrollY();
                    }
                }

                // Only the first event of a scroll burst hides the UI; pendingUpdate stays set
                // until hideRunnable clears it.
                if (!pendingUpdate) {
                    pendingUpdate = true;
                    refreshHandles();
                }
            }
        });
        // pre-draw listener
        textView.getViewTreeObserver().addOnPreDrawListener(preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Each frame drawn while pendingUpdate is set reposts hideRunnable, so it runs
                // only after 100 ms pass without a draw.
                if (pendingUpdate) {
                    scheduleHide(HIDE_DELAY_MS);
                }
                return true;
            }
        });


    }


    //schedule the handle update, or run it at once when there is no delay
    private void scheduleHide(int delayMs) {
        // Removing first keeps at most one pending run. A delay of zero or less runs the runnable
        // at once on the caller's thread.
        textView.removeCallbacks(hideRunnable);
        if (delayMs <= 0) {
            hideRunnable.run();
        } else {
            textView.postDelayed(hideRunnable, delayMs);
        }
    }

    //hide the popup and the handles while scrolling
    private void refreshHandles() {

        // A live selection drops to CURSOR so that hideRunnable will later show it again. With no
        // selection the state stays NONE, and nothing comes back after the scroll.
        if (handleState != STATE_NONE) {
            handleState = STATE_CURSOR;
        }
        if (cursorPopup != null) {
            cursorPopup.dismiss();
        }
        if (startHandle != null) {
            startHandle.dismiss();
        }
        if (endHandle != null) {
            endHandle.dismiss();
        }
    }


    /**
     * Highlights one character, the one just before the touched offset, because
     * setSelection(offset, offset) spans from offset - 1 to offset. For example, offset 3
     * highlights the character at index 2. It then shows both handles and the popup.
     */
    private void selectWordAt(float x, float y) {
        reset();
        Layout layout = textView.getLayout();
        //get tthe line offset according to the longClick point
        int line = layout.getLineForVertical((int) y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // Offset 0 has no character before it, so nothing is selected or shown.
        if (offset > 0) {
            handleState = STATE_BOTH_HANDLES;
            setSelection(offset, offset);
            // The handles and the popup are created on first use and reused for later selections.
            if (startHandle == null) {
                startHandle = new HandleView(context, HANDLE_START);
            }
            if (endHandle == null) {
                endHandle = new HandleView(context, HANDLE_END);
            }
            if (cursorPopup == null) {
                cursorPopup = new CursorPopup();
            }
            updateHandlePosition(startHandle);
            updateHandlePosition(endHandle);
            cursorPopup.show();
        }

    }

    /**
     * Screen x of the layout's left edge with no scroll, found by adding the left padding to the
     * stored origin; callers subtract scrollX.
     */
    private int getOffsetX() {
        return locationOnScreen[0] + textView.getPaddingLeft();
    }

    private int getOffsetY() {
        return locationOnScreen[1] + textView.getPaddingTop();
    }

    /**
     * Recomputes both cursor points from the current layout, then tests each point, after
     * subtracting the scroll, against the parent's size less the TextView's padding. The result
     * decides which handles and whether the popup are shown again after a scroll.
     */
    private void updateHandleState() {

        Layout layout = textView.getLayout();
        int selectWordStart = selection.start.offset;
        int endLineOfStartWord = selection.start.line;
        int selectWordEnd = selection.end.offset;
        int endLineOfEndWord = selection.end.line;
        int endLineOffset = layout.getLineEnd(endLineOfEndWord);
        // set the horizontal position according to the offset
        selection.start.position.x = layout.getPrimaryHorizontal(selectWordStart - 1);
        selection.start.position.y = layout.getLineBottom(endLineOfStartWord);

        // An end that reaches the line's end offset uses the line width. Otherwise the handle
        // would be placed at the x of the next line's first character.
        if (selectWordEnd < endLineOffset) {
            selection.end.position.x = layout.getPrimaryHorizontal(selectWordEnd);
        } else {
            selection.end.position.x = layout.getLineWidth(endLineOfEndWord);
        }
        selection.end.position.y = layout.getLineBottom(endLineOfEndWord);

        // Judge the display of handles based on whether the word is in the display view
        int startX = (int) ((ViewGroup) textView.getParent()).getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        int startY = (int) ((ViewGroup) textView.getParent()).getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();

        int sx = (int) selection.start.position.x - scrollX;
        int sy = (int) selection.start.position.y - scrollY;
        int ex = (int) selection.end.position.x - scrollX;
        int ey = (int) selection.end.position.y - scrollY;

        boolean canShowStart = true;
        boolean canShowEnd = true;
        // Start handle
        if (sx < 0 || sx > startX) {
            canShowStart = false;
        }
        if (sy < 0 || sy > startY) {
            canShowStart = false;
        }
        // end handle
        if (ex < 0 || ex > startX) {
            canShowEnd = false;
        }
        if (ey < 0 || ey > startY) {
            canShowEnd = false;
        }

        // For example, a visible start with the end scrolled below gives START_HANDLE, which shows
        // the popup and the start handle only.
        if (canShowStart && canShowEnd) {
            handleState = STATE_BOTH_HANDLES;
        } else if (canShowStart) {
            handleState = STATE_START_HANDLE;
        } else if (canShowEnd) {
            handleState = STATE_END_HANDLE;
        } else {
            handleState = STATE_CURSOR;
        }

        // show() and updateHandlePosition check handleState themselves, so the parts that should
        // stay hidden stay dismissed.
        if (cursorPopup != null) {
            cursorPopup.show();
        }

        if (startHandle != null) {
            updateHandlePosition(startHandle);
        }
        if (endHandle != null) {
            updateHandlePosition(endHandle);
        }
    }

    /**
     * Uses the live selection, or, once reset has emptied it, the copy stored by saveSelection,
     * which can be used only once. The cursors map to the character range from start.offset - 1 up
     * to end.offset; start 3 and end 5 return the characters at indexes 2 to 4. The highlight is
     * removed, but the cursors and handles are left as they are.
     */
    public CharSequence getSelectedText() {
        SelectionState target;
        if (selection.isEmpty()) {
            target = savedSelection;
            savedSelection = null;
        } else {
            target = selection;
        }
        if (target == null) {
            return "";
        }

        int start = target.start.offset - 1;
        int end = target.end.offset - 1;
        // Negative offsets are clamped to 0 so that subSequence gets a non-negative start.
        if (start < 0) {
            start = 0;
        }
        if (end < 0) {
            end = 0;
        }
        if (highlightSpan != null) {
            spannable.removeSpan(highlightSpan);
        }
        return spannable.subSequence(start, end + 1);
    }

    /**
     * Writes offsets, lines and layout points into selection. A start of 1 or less snaps to the
     * very beginning of the text, and an end past the text length snaps to the end of the last
     * line.
     */
    private void updateSelectionRange(int start, int end) {
        Layout layout = textView.getLayout();

        if (start <= 1) {
            selection.start.offset = 1;
            selection.start.line = 0;
            selection.start.position.x = 0;
            selection.start.position.y = layout.getLineBottom(0);
        } else {
            selection.start.offset = start;
            selection.start.line = layout.getLineForOffset(start);
            selection.start.position.x = layout.getPrimaryHorizontal(start - 1);
            selection.start.position.y = layout.getLineBottom(selection.start.line);
        }
        if (end > textView.length()) {
            selection.end.offset = textView.length();
            selection.end.line = textView.getLineCount() - 1;
            selection.end.position.x = layout.getPrimaryHorizontal(textView.length());
            selection.end.position.y = layout.getLineBottom(selection.end.line);
        } else {
            selection.end.offset = end;
            // The line comes from end - 1, the last selected character, so a range ending exactly
            // at a line break stays on that line.
            selection.end.line = layout.getLineForOffset(end - 1);
            int finalLine = selection.end.line;
            int lineEndOffset = layout.getLineEnd(finalLine);

            // At the line's end offset the line width is used instead, for the same reason as in
            // updateHandleState.
            if (end < lineEndOffset) {
                selection.end.position.x = layout.getPrimaryHorizontal(end);
            } else {
                selection.end.position.x = layout.getLineWidth(finalLine);
            }
            selection.end.position.y = layout.getLineBottom(finalLine);
        }
    }

    /**
     * After this call the helper holds no TextView, so no other method may be called. The observer
     * listeners are removed before textView is set to null, because the listeners dereference it.
     */
    public void destroy() {
        reset();
        selection.reset();
        savedSelection = null;
        if (scrollListener != null) {
            textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        if (preDrawListener != null) {
            textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        if (windowFocusListener != null) {
            textView.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
        }
        if (scrollListener != null) {
            textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        if (layoutListener != null) {
            textView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        startHandle = null;
        endHandle = null;
        cursorPopup = null;
        selectionListener = null;
        context = null;
        textView = null;
        spannable = null;
        popupContent = null;
    }

    /**
     * Converts a cursor's layout point to screen coordinates (stored origin plus padding, minus
     * scroll) and shows the handle there. It dismisses the handle instead when handleState says
     * that end is hidden.
     */
    private void updateHandlePosition(@NonNull HandleView handle) {
        int x = 0;
        int y = 0;
        switch (handle.handleType) {
            case HANDLE_START:
                x = (int) selection.start.position.x + getOffsetX() - scrollX;
                y = (int) selection.start.position.y + getOffsetY() - scrollY;
                // Judge the start cursor
                if (handleState == STATE_CURSOR || handleState == STATE_END_HANDLE) {
                    handle.dismiss();
                    return;
                }
                // When the view does not have enough space on the left to display the handle
                // flip it and place it on the right
                if (x <= (handleSize + handleInset * 2) * 2) {
                    handle.flipped = true;
                } else {
                    handle.flipped = false;
                    x -= (handleSize + handleInset * 2);
                }
                break;
            case HANDLE_END:
                int scrW = DisplayUtils.getScreenWidth(context);
                x = (int) selection.end.position.x + getOffsetX() - scrollX;
                y = (int) selection.end.position.y + getOffsetY() - scrollY;

                int handleExtraWidth = handleSize + handleInset * 2;
                // Judge the end Cursor
                if (handleState == STATE_CURSOR || handleState == STATE_START_HANDLE) {
                    handle.dismiss();
                    return;
                }
                // If the view does not have enough space on the right to display the handle
                // flip it and place it on the left
                if ((scrW - x) <= (handleExtraWidth * 2)) {
                    handle.flipped = true;
                    x -= (handleSize + handleInset * 2);
                } else {
                    handle.flipped = false;
                }
                break;
        }
        handle.showAt(x, y);
    }


    /**
     * Puts the two ends in order, updates the cursor geometry, then moves the single highlight
     * span and reports the text. For example, setSelection(5, 2) becomes (2, 5) and highlights the
     * characters at indexes 1 to 4.
     */
    private void setSelection(int start, int end) {
        if (start > end) {
            int swap = start;
            start = end;
            end = swap;
        }
        updateSelectionRange(start, end);
        if (spannable == null && textView.getText() instanceof Spannable) {
            spannable = (Spannable) textView.getText();
        }
        // Start is one past the first selected character, so the span begins one index earlier,
        // with 0 as the floor.
        int s = start >= 1 ? start - 1 : 0;
        if (highlightSpan == null) {
            highlightSpan = new BackgroundColorSpan(selectionColor);
        }
        CharSequence sequence = spannable.subSequence(s, end);
        selection.selectedText = sequence.toString();
        spannable.setSpan(highlightSpan, s, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (selectionListener != null) {
            selectionListener.onTextSelected(selection.selectedText);
        }
    }

    /**
     * Keeps a copy for getSelectedText and clears the visible selection. This needs an earlier
     * selection, because cursorPopup is only created by selectWordAt or by a handle touch.
     */
    public void saveSelection() {
        cursorPopup.dismiss();
        savedSelection = selection.clone();
        reset();
    }

    /**
     * Wraps the anchor view in a PopupWindow sized to its measured size, with clipping turned off
     * so it can be placed near the screen edges.
     */
    private class CursorPopup {
        // 光标高出view的距离
        private final float elevation = DisplayUtils.dp2px(context, 2f);
        private PopupWindow popupWindow;

        public CursorPopup() {
            popupWindow = new PopupWindow();
            popupWindow.setContentView(popupContent);
            popupWindow.setWidth(contentWidth);
            popupWindow.setHeight(contentHeight);
            popupWindow.setClippingEnabled(false);
            // Elevation is set only on API levels above LOLLIPOP, but show() always subtracts
            // twice the elevation as a margin.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                popupWindow.setElevation(elevation);
            }
        }

        public void dismiss() {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        /**
         * Places the anchor above the first line of the selection, aligned with the left edge of
         * its first character, then clamps it to the screen. The y value is the line top plus the
         * origin, minus the popup height, twice the elevation and the scroll.
         */
        public void show() {

            Layout layout = textView.getLayout();

            int startLineOfStartWord = selection.start.line;
            int offsetOfStartWord = selection.start.offset;
            // Calculate the position of the cursor
            int x = (int) (layout.getPrimaryHorizontal(offsetOfStartWord - 1) + locationOnScreen[0] - scrollX);
            int y = (int) (layout.getLineTop(startLineOfStartWord) + locationOnScreen[1] - contentHeight - elevation * 2 - scrollY);

            // Clamp example: with a 1080 px screen, 400 px wide content and an elevation of 4 px,
            // x is capped at 672.
            if (x < 0) {
                x = 0;
            } else {
                if (x > DisplayUtils.getScreenWidth(context) - contentWidth - elevation * 2) {
                    x = (int) (DisplayUtils.getScreenWidth(context) - contentWidth - elevation * 2);
                }
            }
            if (y < 0) {
                y = 0;
            } else {
                if (y > DisplayUtils.getScreenHeight(context) - contentHeight - elevation * 2) {
                    y = (int) (DisplayUtils.getScreenHeight(context) - contentHeight - elevation * 2);
                }
            }

            // only show the popup while the start handle is visible
            if (handleState != STATE_END_HANDLE && handleState != STATE_CURSOR && handleState != STATE_NONE) {
                popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
            }
        }

    }


    /**
     * A small View drawn as a circle with one squared corner, shown in its own PopupWindow. It
     * handles its own drag gestures and rewrites the shared selection cursors directly.
     */
    private class HandleView extends View {

        /**
         * Raw screen point the current drag is measured from. moveHandle advances it by each
         * character or line it steps, so leftover movement carries over to later events.
         */
        private final PointF dragOffset = new PointF();
        /**
         * Not final, because moveHandle swaps the roles of both handles when the ends cross.
         */
        private int handleType;
        /**
         * Selects which top corner onDraw squares off; updateHandlePosition and updatePosition set
         * it from the space left near the screen edge.
         */
        private boolean flipped;
        private Paint paint;
        private PopupWindow popupWindow;
        private boolean dragging;
        private int touchSlop;

        public HandleView(@NonNull Context context, int handleType) {
            super(context);
            this.handleType = handleType;
            init();
        }

        private void init() {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(cursorColor);
            popupWindow = new PopupWindow();
            // The handle view itself is the window's content, so the window takes the size given
            // by onMeasure.
            popupWindow.setContentView(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setClippingEnabled(false);
            invalidate();
        }

        /**
         * Recomputes x from the layout for this handle's cursor and moves the window that is
         * already showing. The y value comes from the cursor as moveHandle left it.
         */
        private void updatePosition() {
            Layout layout = textView.getLayout();
            if (layout == null) {
                return;
            }
            int x = 0;
            int y = 0;

            switch (handleType) {
                case HANDLE_START:
                    int start = selection.start.offset;
                    selection.start.position.x = layout.getPrimaryHorizontal(start - 1);
                    x = (int) selection.start.position.x + getOffsetX() - scrollX;
                    y = (int) selection.start.position.y + getOffsetY() - scrollY;
                    // if there's no room on the left, flip the handle
                    if (x <= (handleSize + handleInset * 2) * 2) {
                        flipped = true;
                    } else {
                        flipped = false;
                        x -= (handleSize + handleInset * 2);
                    }
                    break;
                case HANDLE_END:
                    int wedth = DisplayUtils.getScreenWidth(context);
                    int end = selection.end.offset;
                    int eLine = selection.end.line;
                    int leOffset = layout.getLineEnd(eLine);
                    // At the line's end offset, the x set earlier (the line width) is kept.
                    if (end < leOffset) {
                        selection.end.position.x = layout.getPrimaryHorizontal(end);
                    }
                    x = (int) selection.end.position.x + getOffsetX() - scrollX;
                    y = (int) selection.end.position.y + getOffsetY() - scrollY;
                    // if there's no room on the right, flip the handle
                    if ((wedth - x) <= (handleSize + handleInset * 2) * 2) {
                        flipped = true;
                        x -= (handleSize + handleInset * 2);
                    } else {
                        flipped = false;
                    }
                    break;
            }
            popupWindow.update(x, y, -2, -2);

        }


        public void dismiss() {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The circle is centred in the square, and the squared quadrant marks the tip. An
            // unflipped start handle squares its top-right corner, which sits on the character's
            // left edge because it was shifted left by its own width. An unflipped end handle
            // squares its top-left corner at the end point. handleSize / 2 is integer division, so
            // 61 gives 30.
            float x0 = handleSize / 2 + handleInset;
            float y0 = handleSize / 2 + handleInset;
            float radius = handleSize / 2;
            canvas.drawCircle(x0, y0, radius, paint);
            switch (handleType) {
                case HANDLE_START:
                    if (flipped) {
                        canvas.drawRect(handleInset, handleInset, handleInset + radius, handleInset + radius, paint);
                    } else {
                        canvas.drawRect(x0, handleInset, x0 + radius, handleInset + radius, paint);
                    }
                    break;
                case HANDLE_END:
                    if (flipped) {
                        canvas.drawRect(x0, handleInset, x0 + radius, handleInset + radius, paint);
                    } else {
                        canvas.drawRect(handleInset, handleInset, handleInset + radius, handleInset + radius, paint);
                    }

                    break;
            }

        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Fixed size: the diameter plus the inset on both sides.
            setMeasuredDimension(handleSize + handleInset * 2, handleSize + handleInset * 2);
        }


        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are used because the handle's own window moves during the
                    // drag, which would shift local coordinates.
                    dragOffset.x = event.getRawX();
                    dragOffset.y = event.getRawY();
                    if (cursorPopup != null) {
                        cursorPopup.dismiss();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX();
                    float dy = event.getRawY();
                    // The delta is taken from the last committed step, not from the down event.
                    moveHandle(dx - dragOffset.x, dy - dragOffset.y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (cursorPopup == null) {
                        cursorPopup = new CursorPopup();
                    }
                    // The popup is shown again when the drag ends; show() checks handleState
                    // before actually displaying it.
                    cursorPopup.show();
                    break;
            }
            // Consuming every event keeps the whole gesture on this handle.
            return true;
        }

        /**
         * Steps the dragged cursor at most one character and one line per move event. A step is
         * only committed once the finger has moved further than the width of the character or the
         * height of the line being crossed. The crossed amount is then added to dragOffset.
         */
        private void moveHandle(float dx, float dy) {
            Layout layout = textView.getLayout();
            SelectionCursor currentCursor;
            SelectionCursor otherCursor;

            if (handleType == HANDLE_START) {
                currentCursor = selection.start;
            } else {
                currentCursor = selection.end;
            }
            if (handleType == HANDLE_END) {
                otherCursor = selection.start;
            } else {
                otherCursor = selection.end;
            }

            boolean canMoveX = false;
            float moveDistanceX = 0;
            float currentCharWidth = 0;
            boolean canMoveY = false;
            float moveDistanceY = 0;
            int newOffset = 1;
            int newLine = 0;

            PointF draggedPointF = new PointF();
            draggedPointF.x = dragOffset.x;
            draggedPointF.y = dragOffset.y;
            int rectWidth = 0;
            int rectHeight = 0;
            if (textView.getParent() != null) {
                ViewGroup vr = (ViewGroup) textView.getParent();
                rectWidth = (int) vr.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                rectHeight = (int) vr.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
            }
            // Dragging left steps back one character, unless the cursor is already at the first
            // position of its line (line start + 1 under the one-past convention).
            if (dx < 0) {
                int lineStartOffset = layout.getLineStart(currentCursor.line) + 1;
                if (currentCursor.offset > lineStartOffset) {
                    canMoveX = true;
                    newOffset = currentCursor.offset - 1;
                    // The width of the character being crossed is measured with the TextView's
                    // paint, not read from the layout.
                    String preWord = "" + textView.getText().charAt(newOffset - 1);
                    float preCharWidth = textView.getPaint().measureText(preWord);

                    currentCharWidth = preCharWidth;
                    moveDistanceX = currentCursor.position.x - preCharWidth;
                    draggedPointF.x = dragOffset.x - preCharWidth;
                }

            } else {
                int lineEndOffset = layout.getLineEnd(currentCursor.line);
                if (currentCursor.offset < lineEndOffset) {
                    canMoveX = true;
                    newOffset = currentCursor.offset + 1;
                    String nextWord = "" + textView.getText().charAt(newOffset - 1);
                    float nextCharWdth = textView.getPaint().measureText(nextWord);

                    currentCharWidth = nextCharWdth;
                    moveDistanceX = currentCursor.position.x + nextCharWdth;
                    draggedPointF.x = dragOffset.x + nextCharWdth;
                }
            }

            float cx = moveDistanceX - scrollX;

            // A step that would put the cursor outside the visible width is refused.
            canMoveX = cx >= 0 && cx <= rectWidth ? canMoveX : false;

            // Example: with a 12 px character, dx = -20 moves one character and moves dragOffset.x
            // back by 12. That leaves -8, which will not step again until the finger moves more
            // than 4 px further.
            if (canMoveX && Math.abs(dx) > currentCharWidth) {
                currentCursor.offset = newOffset;
                currentCursor.position.x = moveDistanceX;
                dragOffset.x = draggedPointF.x;
            } else {
                canMoveX = false;
            }

            float currentHeight = 0;
            // Moving up uses the current line's height as both the step and the threshold; moving
            // down uses the height of the next line.
            if (dy < 0) {
                int lineTopOffset = 0;
                if (currentCursor.line <= lineTopOffset) {
                    canMoveY = false;
                } else {
                    newLine = currentCursor.line - 1;
                    float font = layout.getLineBottom(currentCursor.line) - layout.getLineTop(currentCursor.line);

                    currentHeight = font;
                    moveDistanceY = currentCursor.position.y - font;
                    draggedPointF.y = dragOffset.y - font;
                    // moving up only has to stay below the top edge
                    canMoveY = !(moveDistanceY - scrollY < 0);
                }
            } else {
                int finalLine = layout.getLineCount() - 1;
                if (currentCursor.line >= finalLine) {
                    canMoveY = false;
                } else {
                    newLine = currentCursor.line + 1;
                    float lineHeight = layout.getLineBottom(newLine) - layout.getLineTop(newLine);

                    currentHeight = lineHeight;
                    moveDistanceY = currentCursor.position.y + lineHeight;
                    draggedPointF.y = dragOffset.y + lineHeight;
                    // moving down only has to stay above the bottom edge
                    canMoveY = !(moveDistanceY - scrollY > rectHeight);
                }
            }

            // After a line step, the offset is found again from the stored x on the new line, and
            // the start handle adds 1 for its one-past convention. canMoveX is then forced to true
            // so that the selection below is applied again even without a horizontal step.
            if (canMoveY && Math.abs(dy) > currentHeight) {
                currentCursor.line = newLine;
                currentCursor.position.y = moveDistanceY;
                dragOffset.y = draggedPointF.y;
                int uH = layout.getOffsetForHorizontal(newLine, currentCursor.position.x);
                int m = handleType == HANDLE_START ? uH + 1 : uH;
                if (m >= 1 && m <= textView.length()) {
                    float cx2 = handleType == HANDLE_START ? layout.getPrimaryHorizontal(m - 1) : layout.getPrimaryHorizontal(m);
                    currentCursor.offset = m;
                    currentCursor.position.x = cx2;
                    dragOffset.x = draggedPointF.x;
                }
                canMoveX = true;
            }
            if (canMoveX) {
                boolean needShowNew = false;
                switch (handleType) {
                    case HANDLE_START:
                        // When the start passes the end, or the end passes the start, the other
                        // cursor is moved one place and the roles swap. Example: start dragged
                        // from 4 to 5 while end is 4. End becomes 5, and after the swap both are
                        // 5, which highlights the single character at index 4.
                        if (currentCursor.offset > otherCursor.offset) {
                            otherCursor.offset += 1;
                            needShowNew = true;
                        }
                        break;
                    case HANDLE_END:
                        if (currentCursor.offset < otherCursor.offset) {
                            otherCursor.offset -= 1;
                            needShowNew = true;
                        }
                        break;
                }
                if (needShowNew) {
                    // The cursor objects, the handle fields and both handles' types are swapped,
                    // so the dragged view carries on as the other end and both views redraw their
                    // corners.
                    HandleView showHandle = handleType == HANDLE_START ? endHandle : startHandle;
                    SelectionCursor swap = selection.start;
                    selection.start = selection.end;
                    selection.end = swap;
                    HandleView hswap = startHandle;
                    startHandle = endHandle;
                    endHandle = hswap;
                    handleType = handleType == HANDLE_START ? HANDLE_END : HANDLE_START;
                    showHandle.handleType = showHandle.handleType == HANDLE_START ? HANDLE_END : HANDLE_START;
                    updatePosition();
                    invalidate();
                    showHandle.updatePosition();
                    showHandle.invalidate();
                } else {
                    updatePosition();
                    invalidate();
                }
                // Applies the highlight again and notifies the listener on every committed step.
                setSelection(selection.start.offset, selection.end.offset);

            }

        }

        public void showAt(int x, int y) {
            // Placed relative to the TextView's window at screen coordinates computed by
            // updateHandlePosition.
            popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
        }


        /**
         * Also removes the shared highlight span and sets highlightSpan to null, so resetting
         * either handle clears the highlight, and the next setSelection creates a new span.
         */
        public void reset() {
            flipped = false;
            dragging = false;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            spannable.removeSpan(highlightSpan);
            highlightSpan = null;
        }
    }
}
