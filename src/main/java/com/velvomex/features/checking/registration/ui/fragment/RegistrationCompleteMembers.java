package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationCompletePresenter;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * RegistrationCompleteFragment}.
 */
public abstract class RegistrationCompleteMembers implements MembersInjector<RegistrationCompleteFragment> {

	/**
	 * Assigns presenter directly with no null check. The field must stay visible within this
	 * package.
	 */
	public static void setPresenter(RegistrationCompleteFragment registrationCompleteFragment,
			RegistrationCompletePresenter registrationCompletePresenter) {
		registrationCompleteFragment.presenter = registrationCompletePresenter;
	}

}
