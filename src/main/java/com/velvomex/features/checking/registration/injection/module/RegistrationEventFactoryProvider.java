/*
 * Dagger provider helper: provide() asks the given RegistrationModule for its
 * RegistrationEventFactory and passes it through checkNotNullFromProvides, which throws a
 * NullPointerException if the module returns null.
 */
package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.mobile.shared.analytics.braze.checking.RegistrationEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationEventFactoryProvider implements Factory<RegistrationEventFactory> {

	public static RegistrationEventFactory provide(final RegistrationModule registrationModule) {

		return Preconditions.checkNotNullFromProvides(registrationModule.provideRegistrationEventFactory());
	}
}
