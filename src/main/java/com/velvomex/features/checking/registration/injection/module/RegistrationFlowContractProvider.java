package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.features.checking.registration.ui.mvp.contract.AddressSelectionListener;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link AddressSelectionListener} contract, through a {@link RegistrationModule},
 * for the {@link RegistrationFlow}.
 */
public abstract class RegistrationFlowContractProvider implements Factory<AddressSelectionListener> {

	/**
	 * Provides an {@link AddressSelectionListener} for the {@link RegistrationFlow}.
	 *
	 * @param registrationModule the {@link RegistrationModule} implementation.
	 * @param flow               the {@link RegistrationFlow} passed to the module.
	 * @return the {@link AddressSelectionListener} provided by the {@link RegistrationModule}.
	 */
	public static AddressSelectionListener provide(final RegistrationModule registrationModule,
		final RegistrationFlow flow) {

		// The module decides which listener is returned for the flow. Repeated calls with the same
		// flow get whatever the module returns each time.
		return Preconditions.checkNotNullFromProvides(registrationModule.provideAddressSelectionListener(flow));
	}
}
