package com.velvomex.features.checking.registration.injection.module;

import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationDismissListener;
import com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link RegistrationDismissListener} contract, through a
 * {@link PublisherContractModule}, for the {@link CompletionPublisher}.
 */
public abstract class PublisherContractProvider implements Factory<RegistrationDismissListener> {

	/**
	 * Provides a {@link RegistrationDismissListener} for the {@link CompletionPublisher}.
	 *
	 * @param presentationModule the {@link PublisherContractModule} implementation.
	 * @param publisher          the {@link CompletionPublisher} passed to the module.
	 * @return the {@link RegistrationDismissListener} provided by the {@link PublisherContractModule}.
	 */
	public static RegistrationDismissListener provide(final PublisherContractModule presentationModule,
		final CompletionPublisher publisher) {

		// Delegates to the module without caching, so the module decides whether the same
		// publisher always gets the same listener.
		return Preconditions.checkNotNullFromProvides(presentationModule.providePublisherContract(publisher));
	}

}
