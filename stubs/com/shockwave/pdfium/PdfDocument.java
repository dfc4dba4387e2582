/*
 * Stand-in for com.shockwave.pdfium.PdfDocument of the pdfium renderer (a renderer is not rebuilt
 * here): an opened document, as the page sizes in points that PdfiumCore read from the file.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    /** Width and height in points of each page, in page order. */
    final List<float[]> pageSizes = new ArrayList<>();

    PdfDocument() {
    }

    /** The document's information; the stand-in reads none. */
    public static class Meta {
    }

    /** An entry of the table of contents; the stand-in reads none. */
    public static class Bookmark {
    }

    /** A link on a page; the stand-in reads none. */
    public static class Link {

        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
