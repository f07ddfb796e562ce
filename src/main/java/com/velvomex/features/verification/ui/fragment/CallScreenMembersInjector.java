/*
 * A single static setter that stores the given CallStashPresenter in a CallStashFragment's
 * presenter field, replacing any earlier value.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.features.verification.ui.mvp.presenter.CallStashPresenter;

public abstract class CallScreenMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(CallStashFragment instance, CallStashPresenter presenter) {
        instance.presenter = presenter;
    }
}
