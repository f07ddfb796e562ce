/*
 * Static provider that exposes an AutoStashResultPublisher as the AutoStashHomeResultView contract
 * by handing it to the given PresenterModule.
 */
package com.velvomex.features.autostash.home.injection.module;

import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeResultView;
import com.velvomex.features.autostash.home.ui.mvp.publisher.AutoStashResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoStashHomePublisherModule implements Factory {

    /**
     * Delegates to PresenterModule.
     */
    public static AutoStashHomeResultView providePublisherContract(PresenterModule module,
                                                                   AutoStashResultPublisher publisher) {
        // A null return from the module makes checkNotNullFromProvides throw rather than pass null
        // on to the requester.
        return Preconditions.checkNotNullFromProvides(module.providePublisherContract(publisher));
    }
}
