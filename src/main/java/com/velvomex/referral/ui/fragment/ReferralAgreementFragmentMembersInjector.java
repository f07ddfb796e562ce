/*
 * Fills ReferralAgreementFragment's presenter and userAgentUtil fields by direct assignment;
 * injectHttpClient stores the UserAgentProvider in userAgentUtil, and both fields must be
 * non-private for these writes to compile.
 */
package com.velvomex.referral.ui.fragment;

import com.velvomex.referral.ui.mvp.presenter.ReferralAgreementPresenter;
import com.velvomex.utils.http.UserAgentProvider;

import dagger.MembersInjector;

public abstract class ReferralAgreementFragmentMembersInjector implements MembersInjector<ReferralAgreementFragment> {
    public static void injectPresenter(ReferralAgreementFragment referralAgreementFragment, ReferralAgreementPresenter referralAgreementPresenter) {
        referralAgreementFragment.presenter = referralAgreementPresenter;
    }

    public static void injectHttpClient(ReferralAgreementFragment referralAgreementFragment, UserAgentProvider userAgentProvider) {
        referralAgreementFragment.userAgentUtil = userAgentProvider;
    }
}
