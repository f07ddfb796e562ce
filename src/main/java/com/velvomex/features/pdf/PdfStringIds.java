/*
 * Holds the string resource ids pdf_ToolbarTitle and pdf_share_title statically.
 */
package com.velvomex.features.pdf;

public abstract class PdfStringIds {

    public static int pdfTitleId = R.string.pdf_ToolbarTitle;

    public static int shareTitle = R.string.pdf_share_title;
}
