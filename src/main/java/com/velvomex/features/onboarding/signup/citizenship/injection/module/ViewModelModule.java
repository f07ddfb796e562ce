/*
 * Supplies a CitizenshipModelCallback by passing the PersonalInfoPublisher to
 * PublisherModule.provideModelPublisher.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher.PersonalInfoPublisher;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model.CitizenshipModelCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelModule implements Factory {

    public static CitizenshipModelCallback provideViewModel(
        PublisherModule module,
        PersonalInfoPublisher personalInfoPublisher) {
        // The model callback comes from the same module type that builds the refresh listener in
        // PublisherPresenterModule; a null result throws.
        return Preconditions.checkNotNullFromProvides(module.provideModelPublisher(personalInfoPublisher));
    }
}
