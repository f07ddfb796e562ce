/*
 * injectAlert writes the given AlertModelFactory directly into the presenter's alertModelFactory
 * field, with no null check, replacing any value already there.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.presenter;

import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

public abstract class CheckoutActivityPresenterMembersInjector implements MembersInjector<CheckoutActivityPresenter> {

    public static void injectAlert(CheckoutActivityPresenter instance, AlertModelFactory alert) {
        instance.alertModelFactory = alert;
    }
}
