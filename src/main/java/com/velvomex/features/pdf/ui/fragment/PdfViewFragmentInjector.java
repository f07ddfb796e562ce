/*
 * Declares injectFragment, which Hilt_PdfViewFragment.inject calls with the fragment.
 */
package com.velvomex.features.pdf.ui.fragment;

public interface PdfViewFragmentInjector {
  void injectFragment(PdfViewFragment arg0);
}
