/*
 * Static setters that each write one dependency straight into a PdfViewFragment field: a
 * ContactUtil into contactUtil and an ImageFileManager into fileUtils. Those fields must be
 * visible from this package.
 */
package com.velvomex.features.pdf.ui.fragment;

import com.velvomex.utils.ContactUtil;
import com.velvomex.utils.ImageFileManager;

import dagger.MembersInjector;

public abstract class PdfViewFragmentMembersInjector implements MembersInjector {

  public static void injectStashHelper(PdfViewFragment instance, ContactUtil stashHelper) {
    instance.contactUtil = stashHelper;
  }

  public static void injectFormatter(PdfViewFragment instance, ImageFileManager formatter) {
    instance.fileUtils = formatter;
  }
}
