package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationLoadListener;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link RegistrationLoadListener} contract, through a
 * {@link RegistrationModule}, for the {@link RegistrationFlow}.
 */
public abstract class RegistrationSummaryContractProvider implements Factory<RegistrationLoadListener> {

	/**
	 * Provides a {@link RegistrationLoadListener} for the {@link RegistrationFlow}.
	 *
	 * @param registrationModule the {@link RegistrationModule} implementation.
	 * @param flow               the {@link RegistrationFlow} passed to the module.
	 * @return the {@link RegistrationLoadListener} provided by the
	 * {@link RegistrationModule}.
	 */
	public static RegistrationLoadListener provide(final RegistrationModule registrationModule,
		final RegistrationFlow flow) {

		// Pure delegation: this class keeps no state, and each call asks the module again for the
		// flow's listener.
		return Preconditions.checkNotNullFromProvides(registrationModule.provideRegistrationLoadListener(flow));
	}
}
