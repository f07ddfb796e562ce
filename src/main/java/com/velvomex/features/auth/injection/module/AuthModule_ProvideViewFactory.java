/*
 * Connects the Dagger graph to AuthModule's view binding: the graph supplies the module instance
 * and a PromoCodePublisher, and a null AuthEventHandler from the module fails immediately with
 * NullPointerException instead of being injected.
 */
package com.velvomex.features.auth.injection.module;

import com.velvomex.features.auth.publisher.PromoCodePublisher;
import com.velvomex.features.auth.ui.mvvm.contract.AuthEventHandler;

import dagger.internal.Preconditions;

public abstract class AuthModule_ProvideViewFactory implements dagger.internal.Factory {
    /**
     * Calls the module's provideAuthContract and passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static AuthEventHandler provideView(AuthModule instance, PromoCodePublisher promoCodePublisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthContract(promoCodePublisher));
    }
}
