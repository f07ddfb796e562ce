package com.velvomex.features.autostash.home.injection.module;

import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeResultView;
import com.velvomex.features.autostash.home.ui.mvp.publisher.AutoStashResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoStashHomePublisherModule implements Factory {

    /**
     * Delegates to PresenterModule. The cast fails at runtime unless the returned object
     * implements AutoStashHomeResultView.
     */
    public static AutoStashHomeResultView providePublisherContract(PresenterModule module,
                                                                   AutoStashResultPublisher publisher) {
        return (AutoStashHomeResultView) Preconditions.checkNotNullFromProvides(module.providePublisherContract(publisher));
    }
}
