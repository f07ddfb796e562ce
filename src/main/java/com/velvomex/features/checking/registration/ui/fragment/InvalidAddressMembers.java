/*
 * Static setters that write an InvalidAddressFragment's presenter and router fields directly. The
 * two calls touch separate fields, so either order gives the same result.
 */
package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.features.checking.registration.ui.mvp.presenter.InvalidAddressPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * InvalidAddressFragment}.
 */
public abstract class InvalidAddressMembers implements MembersInjector<InvalidAddressFragment> {

	public static void setPresenter(InvalidAddressFragment invalidAddressFragment,
			InvalidAddressPresenter invalidAddressPresenter) {
		invalidAddressFragment.presenter = invalidAddressPresenter;
	}

	/**
	 * A later call replaces any router that was set earlier.
	 */
	public static void setRouter(InvalidAddressFragment invalidAddressFragment,
			AppRouter appRouter) {
		invalidAddressFragment.router = appRouter;
	}

}
