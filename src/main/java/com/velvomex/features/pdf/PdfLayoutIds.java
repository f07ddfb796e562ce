/*
 * Holds the pdf_view layout id that PdfViewBinding.inflate inflates.
 */
package com.velvomex.features.pdf;

public abstract class PdfLayoutIds {

    public static int pdfLayoutId = R.layout.pdf_view;
}
