package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.features.checking.registration.ui.mvp.presenter.AccountCreatedValuePropPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link ValuePropScrollPresenter} contract, through a {@link RegistrationModule},
 * for the {@link AccountCreatedValuePropPresenter}.
 */
public abstract class AccountCreatedValuePropContractProvider implements Factory<ValuePropScrollPresenter> {

	/**
	 * Provides a {@link ValuePropScrollPresenter} for the
	 * {@link AccountCreatedValuePropPresenter}.
	 *
	 * @param registrationModule the {@link RegistrationModule} implementation.
	 * @param presenter          the {@link AccountCreatedValuePropPresenter} passed to the module.
	 * @return the {@link ValuePropScrollPresenter} provided by the {@link RegistrationModule}.
	 */
	public static ValuePropScrollPresenter provide(final RegistrationModule registrationModule,
		final AccountCreatedValuePropPresenter presenter) {

		// Delegates to the module without caching; each call asks provideAccountCreatedValueProp
		// again for this presenter.
		return Preconditions.checkNotNullFromProvides(registrationModule.provideAccountCreatedValueProp(presenter));
	}
}
