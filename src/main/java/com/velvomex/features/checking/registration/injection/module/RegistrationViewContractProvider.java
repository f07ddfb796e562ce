package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationCompletionListener;
import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link RegistrationCompletionListener} contract, through a
 * {@link PresenterContractModule}, for the {@link RegistrationFlowPresenter}.
 */
public abstract class RegistrationViewContractProvider implements Factory<RegistrationCompletionListener> {

	/**
	 * Provides a {@link RegistrationCompletionListener} for the
	 * {@link RegistrationFlowPresenter}.
	 *
	 * @param presenterContractModule the {@link PresenterContractModule} implementation.
	 * @param presenter               the {@link RegistrationFlowPresenter} passed to the module.
	 * @return the {@link RegistrationCompletionListener} provided by the
	 * {@link PresenterContractModule}.
	 */
	public static RegistrationCompletionListener provide(
		final PresenterContractModule presenterContractModule,
		final RegistrationFlowPresenter presenter) {

		// Everything is decided by providePresenterContract: what listener comes back and whether
		// it is new on each call. This class adds no caching.
		return Preconditions.checkNotNullFromProvides(presenterContractModule.providePresenterContract(presenter));
	}
}
