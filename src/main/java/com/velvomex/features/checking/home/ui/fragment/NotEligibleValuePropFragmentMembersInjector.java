/*
 * Stores a supplied NotEligibleValuePropPresenter in the fragment's presenter field, by reference
 * and with no null check.
 */
package com.velvomex.features.checking.home.ui.fragment;

import com.velvomex.features.checking.home.ui.mvp.presenter.NotEligibleValuePropPresenter;

public abstract class NotEligibleValuePropFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(NotEligibleValuePropFragment fragment, NotEligibleValuePropPresenter presenter) {
        fragment.presenter = presenter;
    }
}
