/*
 * Static setters that place a presenter and a snackbar view into the matching fields of an
 * EmailVerifyCodeFragment. The two setters touch different fields, so their order does not matter.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailVerifyCodePresenter;

import dagger.MembersInjector;

public abstract class EmailVerifyCodeFragmentMembersInjector implements MembersInjector<EmailVerifyCodeFragment> {
  public static void injectPresenter(EmailVerifyCodeFragment instance,
      EmailVerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackbarView(EmailVerifyCodeFragment instance,
      SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }
}
