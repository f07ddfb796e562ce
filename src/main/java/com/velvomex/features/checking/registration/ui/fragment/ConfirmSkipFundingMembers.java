package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.features.checking.registration.ui.mvp.presenter.ConfirmSkipFundingPresenter;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * ConfirmSkipFundingFragment}.
 */
public abstract class ConfirmSkipFundingMembers implements MembersInjector<ConfirmSkipFundingFragment> {

	/**
	 * Assigns presenter directly with no null check, so the field must stay visible within this
	 * package.
	 */
	public static void setPresenter(ConfirmSkipFundingFragment confirmSkipFundingFragment,
			ConfirmSkipFundingPresenter confirmSkipFundingPresenter) {
		confirmSkipFundingFragment.presenter = confirmSkipFundingPresenter;
	}

}
