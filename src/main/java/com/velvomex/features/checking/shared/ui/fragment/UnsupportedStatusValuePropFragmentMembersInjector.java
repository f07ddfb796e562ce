/*
 * Sets the presenter field of UnsupportedStatusValuePropFragment to the given presenter, its only
 * member set here, with no null check.
 */
package com.velvomex.features.checking.shared.ui.fragment;

import com.velvomex.features.checking.shared.ui.mvp.presenter.UnsupportedStatusValuePropPresenter;

import dagger.MembersInjector;

public abstract class UnsupportedStatusValuePropFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(UnsupportedStatusValuePropFragment fragment, UnsupportedStatusValuePropPresenter unsupportedStatusValuePropPresenter) {
        fragment.presenter = unsupportedStatusValuePropPresenter;
    }
}
