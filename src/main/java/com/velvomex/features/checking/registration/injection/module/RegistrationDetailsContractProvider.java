package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationNavigationListener;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link RegistrationNavigationListener} contract, through a
 * {@link RegistrationModule}, for the {@link RegistrationFlow}.
 */
public abstract class RegistrationDetailsContractProvider implements Factory<RegistrationNavigationListener> {

	/**
	 * Provides a {@link RegistrationNavigationListener} for the {@link RegistrationFlow}.
	 *
	 * @param registrationModule the {@link RegistrationModule} implementation.
	 * @param flow               the {@link RegistrationFlow} passed to the module.
	 * @return the {@link RegistrationNavigationListener} provided by the
	 * {@link RegistrationModule}.
	 */
	public static RegistrationNavigationListener provide(final RegistrationModule registrationModule,
		final RegistrationFlow flow) {

		// Delegates to the module without caching, so the module decides whether one flow always
		// maps to the same listener.
		return Preconditions.checkNotNullFromProvides(registrationModule.provideRegistrationNavigationListener(flow));
	}
}
