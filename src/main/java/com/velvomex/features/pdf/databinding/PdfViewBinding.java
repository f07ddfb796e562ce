/*
 * Binds the pdf_view layout to typed fields. inflate builds the view tree and passes its root to
 * bind, which looks up the required PDFViewPager child and wraps root and child in a binding. The
 * root must be a FrameLayout, since bind casts it. When the child is absent, bind throws
 * NullPointerException naming the missing resource.
 */
package com.velvomex.features.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.velvomex.features.pdf.PdfLayoutIds;
import com.velvomex.features.pdf.PdfViewIds;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class PdfViewBinding implements androidx.viewbinding.ViewBinding {

  private final FrameLayout rootView;

  public final PDFViewPager pdfViewPager;

  private PdfViewBinding(FrameLayout rootView, PDFViewPager pdfViewPager) {
    this.rootView = rootView;
    this.pdfViewPager = pdfViewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PdfViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so parent is only touched
    // when attachToParent is true.
    View root = inflater.inflate(PdfLayoutIds.pdfLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PdfViewBinding bind(View rootView) {
    int id;
    // Leaves the block when the required view is not found.
    missingId: {
      id = PdfViewIds.pdfViewPagerId;
      PDFViewPager pdfViewPager = (PDFViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      return new PdfViewBinding((FrameLayout) rootView, pdfViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
