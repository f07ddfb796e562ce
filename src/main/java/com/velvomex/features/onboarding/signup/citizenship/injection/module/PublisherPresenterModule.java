/*
 * Supplies a CitizenshipRefreshListener by handing the CitizenshipPublisher to
 * PublisherModule.providePublisher, and rejects a null result.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module;

import com.velvomex.features.onboarding.signup.citizenship.publisher.CitizenshipPublisher;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipRefreshListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PublisherPresenterModule implements Factory {
    public static CitizenshipRefreshListener providePublisherPresenter(PublisherModule module,
                                                                       CitizenshipPublisher citizenshipPublisher) {
        // ViewModelModule also uses PublisherModule, through provideModelPublisher. A null return
        // here throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.providePublisher(citizenshipPublisher));
    }
}
