/*
 * Static setters that assign an InvalidNameAddressFragment's presenter and router. Each is a
 * single field write with no check, so the fragment holds whatever the caller passes, null
 * included.
 */
package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.features.checking.registration.ui.mvp.presenter.InvalidNameAddressPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * InvalidNameAddressFragment}.
 */
public abstract class InvalidNameAddressMembers implements MembersInjector<InvalidNameAddressFragment> {

	public static void setPresenter(InvalidNameAddressFragment invalidNameAddressFragment,
			InvalidNameAddressPresenter invalidNameAddressPresenter) {
		invalidNameAddressFragment.presenter = invalidNameAddressPresenter;
	}

	/**
	 * This is independent of setPresenter, so the order of the two calls does not matter.
	 */
	public static void setRouter(InvalidNameAddressFragment invalidNameAddressFragment,
			AppRouter appRouter) {
		invalidNameAddressFragment.router = appRouter;
	}

}
