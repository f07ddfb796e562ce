/*
 * Static setters for PayrollLinkFragment. One stores an Initializer in atomicViewPresenter and the
 * other stores the PayrollLinkPresenter in presenter. Each is a single assignment with no checks,
 * so they can run in any order.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment;

import com.velvomex.atomic.Initializer;
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkPresenter;

import dagger.MembersInjector;

public abstract class PayrollLinkFragmentMembersInjector implements MembersInjector<PayrollLinkFragment> {
    public static void injectAtomicViewPresenter(PayrollLinkFragment instance,
                                                 Initializer atomicViewPresenter) {
        // The Initializer type is stored in a field named atomicViewPresenter.
        instance.atomicViewPresenter = atomicViewPresenter;
    }

    public static void injectPresenter(PayrollLinkFragment instance,
                                       PayrollLinkPresenter presenter) {
        instance.presenter = presenter;
    }
}
