// Stand-in for EnViews 1.0.x (moe.codeest.enviews): the play/pause button of the video layouts, as a plain view (no animation drawn).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
