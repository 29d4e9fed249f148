// Stand-in for the app's backend: the sale note and quote PDFs (PDFBox), made from the stored lines.
package com.melteno.metas_amway.backend;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/** A one-table document: title, heading lines, a table of rows, closing lines. */
final class Pdfs {

    private static final PDFont BOLD = PDType1Font.HELVETICA_BOLD;
    private static final PDFont REGULAR = PDType1Font.HELVETICA;
    private static final float MARGIN = 50;
    private static final float[] COLUMNS = {0, 45, 300, 400}; // Cant. | Producto | Precio | Subtotal

    private Pdfs() { }

    static byte[] document(String title, List<String> heading, String[] tableHead, List<String[]> rows, List<String> closing)
        throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Writer w = new Writer(doc);
            w.line(BOLD, 16, title, 0);
            w.y -= 6;
            for (String h : heading) w.line(REGULAR, 10, h, 0);
            w.y -= 10;
            w.row(BOLD, tableHead);
            for (String[] row : rows) w.row(REGULAR, row);
            w.y -= 10;
            for (String c : closing) w.line(BOLD, 11, c, 0);
            w.close();
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** Writes lines top-down, adding pages as needed. */
    private static final class Writer {
        final PDDocument doc;
        PDPageContentStream cs;
        float y;

        Writer(PDDocument doc) throws IOException {
            this.doc = doc;
            newPage();
        }

        void newPage() throws IOException {
            if (cs != null) cs.close();
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            cs = new PDPageContentStream(doc, page);
            y = page.getMediaBox().getHeight() - MARGIN;
        }

        void line(PDFont font, float size, String text, float x) throws IOException {
            if (y < MARGIN + size) newPage();
            cs.beginText();
            cs.setFont(font, size);
            cs.newLineAtOffset(MARGIN + x, y);
            cs.showText(safe(font, text));
            cs.endText();
            y -= size + 4;
        }

        void row(PDFont font, String[] cells) throws IOException {
            if (y < MARGIN + 14) newPage();
            for (int i = 0; i < cells.length && i < COLUMNS.length; i++) {
                cs.beginText();
                cs.setFont(font, 10);
                cs.newLineAtOffset(MARGIN + COLUMNS[i], y);
                String cell = cells[i] == null ? "" : cells[i];
                if (i == 1 && cell.length() > 45) cell = cell.substring(0, 44) + "…";
                cs.showText(safe(font, cell));
                cs.endText();
            }
            y -= 14;
        }

        void close() throws IOException {
            cs.close();
        }
    }

    /** Drops the characters the standard font cannot encode (it covers Spanish and Portuguese letters). */
    private static String safe(PDFont font, String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            try {
                font.encode(ch);
                b.append(ch);
            } catch (IOException | IllegalArgumentException e) {
                b.append(cp == '…' ? "..." : "?");
            }
            i += Character.charCount(cp);
        }
        return b.toString();
    }
}
