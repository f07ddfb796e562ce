/*
 * Holds the pdfViewPager view id that PdfViewBinding.bind looks up.
 */
package com.velvomex.features.pdf;

public abstract class PdfViewIds {

    public static int pdfViewPagerId = R.id.pdfViewPager;
}
