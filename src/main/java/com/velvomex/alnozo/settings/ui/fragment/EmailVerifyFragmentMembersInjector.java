/*
 * Static setters that store a presenter and a span text formatter into fields of an
 * EmailVerifyFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyPresenter;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class EmailVerifyFragmentMembersInjector implements MembersInjector<EmailVerifyFragment> {
  public static void injectPresenter(EmailVerifyFragment instance, EmailVerifyPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The SpanTextFormatter goes into the field named spanUtils, so search by that field name when
   * tracing it.
   */
  public static void injectSpanUtils(EmailVerifyFragment instance, SpanTextFormatter spanUtils) {
    instance.spanUtils = spanUtils;
  }
}
