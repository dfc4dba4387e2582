/*
 * Stand-in for com.shockwave.pdfium.util.Size of the pdfium renderer (its native library can't be
 * loaded on this host): a page size in whole pixels.
 */
package com.shockwave.pdfium.util;

public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
