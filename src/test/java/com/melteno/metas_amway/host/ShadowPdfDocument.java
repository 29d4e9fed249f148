/*
 * Stands in for PdfDocument under Robolectric by recording text instead of rendering. startPage
 * hands out a Page whose PageCanvas records each drawn text with its position and paint size.
 * finishPage moves that page's info and texts into two parallel lists, and writeTo replays them
 * into a PDFBox document in Helvetica. Pages must be started and finished one at a time: a second
 * startPage before finishPage throws. Anything other than text drawn on the canvas does not appear
 * in the output.
 */
package com.melteno.metas_amway.host;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's android.graphics.pdf.PdfDocument, which Robolectric leaves to native code it does not have: each page's
 * canvas records the texts drawn on it, and writeTo makes a real PDF (PDFBox) with those texts where they were drawn.
 * Used with {@code @Config(shadows = ShadowPdfDocument.class)}.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Page infos and recorded texts of finished pages, kept in step: index p of both lists
     * describes page p.
     */
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    private final List<List<Text>> texts = new ArrayList<>();
    /**
     * The page started but not yet finished, or null; it enforces one open page at a time.
     */
    private PdfDocument.Page current;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("current page not finished!");
        }
        // The canvas takes the page size from the PageInfo, so getWidth, getHeight and clip bounds
        // match the page.
        Canvas canvas = new PageCanvas(info.getPageWidth(), info.getPageHeight());
        // Page's constructor is not public, so it is called reflectively with the canvas and info.
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Only the page most recently returned by startPage is accepted; finishing it twice fails,
        // because current is already null.
        if (page != current) {
            throw new IllegalStateException("invalid page");
        }
        // The page's recorded texts are kept by reference, not copied.
        List<Text> drawn = ((PageCanvas) page.getCanvas()).drawn;
        infos.add(page.getInfo());
        texts.add(drawn);
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        // Builds a fresh PDF on each call from the finished pages, so writeTo may be called
        // repeatedly. Pages still open are not included.
        try (PDDocument pdf = new PDDocument()) {
            for (int p = 0; p < infos.size(); p++) {
                float height = infos.get(p).getPageHeight();
                PDPage page = new PDPage(new PDRectangle(infos.get(p).getPageWidth(), height));
                pdf.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                    for (Text t : texts.get(p)) {
                        content.beginText();
                        // The font size is at least 1, so a paint with text size 0 still yields
                        // visible text.
                        content.setFont(PDType1Font.HELVETICA, Math.max(1f, t.size));
                        // Android measures y downward from the top, PDF upward from the bottom.
                        // For example, on a page 842 high, a baseline at y 100 goes to 742.
                        content.newLineAtOffset(t.x, height - t.y);
                        content.showText(t.text);
                        content.endText();
                    }
                }
            }
            pdf.save(out);
        }
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // Returns a copy, so callers cannot change the recorded pages.
        return new ArrayList<>(infos);
    }

    @Implementation
    protected void close() {
        // Only sets the flag: startPage and writeTo throw afterwards, while the recorded pages are
        // kept.
        closed = true;
    }

    /**
     * One drawn text: its characters, baseline position and the paint's text size when it was
     * drawn.
     */
    private static final class Text {
        final String text;
        final float x;
        final float y;
        final float size;

        Text(CharSequence text, float x, float y, Paint paint) {
            this.text = text.toString();
            this.x = x;
            this.y = y;
            this.size = paint.getTextSize();
        }
    }

    /** A page's canvas: the whole page is visible, and each text drawn on it is kept. */
    private static final class PageCanvas extends Canvas {
        /**
         * Texts in drawing order; finishPage hands this list over to the document.
         */
        final List<Text> drawn = new ArrayList<>();
        private final int width;
        private final int height;

        PageCanvas(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        /**
         * Reports the whole page as the clip, so callers that skip text outside the clip draw
         * everything.
         */
        @Override
        public boolean getClipBounds(Rect bounds) {
            bounds.set(0, 0, width, height);
            return true;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(new Text(text, x, y, paint));
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            drawn.add(new Text(text.substring(start, end), x, y, paint));
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            drawn.add(new Text(text.subSequence(start, end), x, y, paint));
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            drawn.add(new Text(new String(text, index, count), x, y, paint));
        }

        /**
         * Only the start..end range is recorded; the context range and text direction are ignored.
         */
        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x,
                float y, boolean isRtl, Paint paint) {
            drawn.add(new Text(text.subSequence(start, end), x, y, paint));
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x,
                float y, boolean isRtl, Paint paint) {
            drawn.add(new Text(new String(text, index, count), x, y, paint));
        }
    }
}
