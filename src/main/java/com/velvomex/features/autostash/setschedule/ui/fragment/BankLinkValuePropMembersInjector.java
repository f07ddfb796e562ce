/*
 * Hands a BankLinkValuePropFragment its list adapter and presenter by direct field assignment.
 * Each setter is static and independent, takes the fragment first, and overwrites whatever the
 * field held before.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.BankLinkValuePropPresenter;

import dagger.MembersInjector;

public abstract class BankLinkValuePropMembersInjector implements MembersInjector<BankLinkValuePropFragment> {
    public static void injectAdapter(BankLinkValuePropFragment bankLinkValuePropFragment, DiffAdapter diffAdapter) {
        bankLinkValuePropFragment.adapter = diffAdapter;
    }

    public static void injectPresenter(BankLinkValuePropFragment bankLinkValuePropFragment, BankLinkValuePropPresenter bankLinkValuePropPresenter) {
        bankLinkValuePropFragment.presenter = bankLinkValuePropPresenter;
    }
}
