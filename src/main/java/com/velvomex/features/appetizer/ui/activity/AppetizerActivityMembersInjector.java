package com.velvomex.features.appetizer.ui.activity;

import com.velvomex.features.appetizer.ui.mvp.presenter.AppetizerPresenter2;

import dagger.MembersInjector;

/**
 * MembersInjector which injects the member fields of AppetizerActivity class.
 */
public abstract class AppetizerActivityMembersInjector implements MembersInjector<AppetizerActivity> {
  /**
   * Direct field assignment with no null check. The presenter field must stay non-private.
   */
  public static void injectPresenter(AppetizerActivity instance, AppetizerPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
