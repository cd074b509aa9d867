// Stand-in for AndroidPdfViewer 3.x (com.github.barteksc.pdfviewer): a view that renders a PDF file's pages with android.graphics.pdf.PdfRenderer into a scrolling column of images, through the fromFile(...).defaultPage(...).load() chain.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.io.File;

public class PDFView extends RelativeLayout {

    private final ScrollView scrollView;
    private final LinearLayout pagesLayout;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        pagesLayout = new LinearLayout(context);
        pagesLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pagesLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        // Set only by load, so unlike the library it does not follow the user's scrolling.
        return currentPage;
    }

    /** Renders every page of the file; a file PdfRenderer can't open leaves the view empty. */
    private void load(File file, int defaultPage) {
        // Pages render one after another on the calling thread, unlike the library, which decodes
        // in the background and reports a failure to an error listener; here any failure just
        // returns.
        pagesLayout.removeAllViews();
        pageCount = 0;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    pagesLayout.addView(imageView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (Exception | LinkageError e) {
            return;
        }
        currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
        if (pageCount > 0) {
            scrollView.post(() -> scrollView.scrollTo(0, pagesLayout.getChildAt(currentPage).getTop()));
        }
    }

    public class Configurator {

        private final File file;
        private int defaultPage = 0;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            PDFView.this.load(file, defaultPage);
        }
    }
}
