// Stand-in for EnViews 1.0.x (moe.codeest.enviews): the download/loading indicator of the video layouts, as a plain view (no animation drawn).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
