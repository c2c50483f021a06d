// Stand-in for AndroidPdfViewer (barteksc), which Maven Central does not serve: renders the pages
// of a PDF file with the platform's PdfRenderer into a scrolling column of images, starting at the
// default page; if the file can't be read (or the platform has no PDF renderer), it shows why.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

public class PDFView extends FrameLayout {
    private final ScrollView scroll;
    private final LinearLayout pages;
    private boolean swipeEnabled = true;
    private boolean doubletapEnabled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file, int defaultPage) {
        pages.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            // Every page is drawn to a full-width bitmap at load, on the calling thread; the
            // library renders page parts in the background as they come into view.
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(bitmap);
                    image.setAdjustViewBounds(true);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.e("PDFView", "cannot open " + file, e);
            TextView message = new TextView(getContext());
            message.setText("Cannot open the document: " + e.getMessage());
            pages.addView(message);
            return;
        }
        final int page = Math.max(0, Math.min(defaultPage, pages.getChildCount() - 1));
        scroll.post(() -> {
            if (page < pages.getChildCount()) scroll.scrollTo(0, pages.getChildAt(page).getTop());
        });
    }

    public class Configurator {
        private final File file;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Stored but never read in this stub, so scrolling stays on; in the library, false stops
         * swiping between pages.
         */
        public Configurator enableSwipe(boolean enable) {
            swipeEnabled = enable;
            return this;
        }

        /**
         * Only stored here, since this stub has no zoom; the library zooms on double-tap unless
         * this is false.
         */
        public Configurator enableDoubletap(boolean enable) {
            doubletapEnabled = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public void load() {
            show(file, defaultPage);
        }
    }
}
