/*
 * Declares injectActivity, which Hilt_PdfViewActivity.inject calls with the activity.
 */
package com.velvomex.features.pdf.ui.activity;

public interface PdfViewActivityInjector {
  void injectActivity(PdfViewActivity arg0);
}
