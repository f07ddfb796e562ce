/*
 * Static helpers store a DiffAdapter and a RetireAddOnFundingPresenter into a
 * RetireAddOnFundingFragment's adapter and presenter fields. Each is a bare assignment with no
 * null check, so the two calls can run in either order.
 */
package com.velvomex.productaddon.retire.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireAddOnFundingPresenter;

import dagger.MembersInjector;

public abstract class RetireAddOnFundingFragmentInjector implements MembersInjector {

    public static void injectAdapter(RetireAddOnFundingFragment retireAddOnFundingFragment,
                                     DiffAdapter diffAdapter) {
        retireAddOnFundingFragment.adapter = diffAdapter;
    }

    public static void injectPresenter(RetireAddOnFundingFragment retireAddOnFundingFragment,
                                       RetireAddOnFundingPresenter presenter) {
        retireAddOnFundingFragment.presenter = presenter;
    }
}
