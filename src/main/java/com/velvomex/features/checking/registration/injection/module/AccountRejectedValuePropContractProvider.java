package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountRejectedValuePropPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link ValuePropFragmentPresenter} contract, through a {@link RegistrationModule},
 * for the {@link AccountRejectedValuePropPresenter}.
 */
public abstract class AccountRejectedValuePropContractProvider implements Factory<ValuePropFragmentPresenter> {

	/**
	 * Provides a {@link ValuePropFragmentPresenter} for the
	 * {@link AccountRejectedValuePropPresenter}.
	 *
	 * @param registrationModule the {@link RegistrationModule} implementation.
	 * @param presenter          the {@link AccountRejectedValuePropPresenter} passed to the module.
	 * @return the {@link ValuePropFragmentPresenter} provided by the
	 * {@link RegistrationModule}.
	 */
	public static ValuePropFragmentPresenter provide(final RegistrationModule registrationModule,
		final AccountRejectedValuePropPresenter presenter) {

		// Delegates to the module without caching; each call asks provideAccountRejectedValueProp
		// again for this presenter.
		return Preconditions.checkNotNullFromProvides(registrationModule.provideAccountRejectedValueProp(presenter));
	}
}
