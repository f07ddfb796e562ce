/*
 * Static setter that writes a ThankYouPresenter into a ThankYouFragment's presenter field. It
 * assigns whatever is passed, null included, with no check.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.features.verification.ui.mvp.presenter.ThankYouPresenter;

import dagger.MembersInjector;

public abstract class ThankYouFragment_MembersInjector implements MembersInjector {
    public static void injectPresenter(ThankYouFragment instance, ThankYouPresenter thankYouPresenter) {
        instance.presenter = thankYouPresenter;
    }
}
