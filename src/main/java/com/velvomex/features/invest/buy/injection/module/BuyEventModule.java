/*
 * Static provider that gets a BuyEventFactory from a BuyModule instance and refuses to hand out a
 * null result.
 */
package com.velvomex.features.invest.buy.injection.module;

import com.velvomex.mobile.shared.analytics.braze.buy.BuyEventFactory;

import dagger.internal.Preconditions;

public abstract class BuyEventModule implements dagger.internal.Factory {

    /**
     * Returns the module's event factory.
     */
    public static BuyEventFactory provideBuyEventFactory(BuyModule module){
        // A null from BuyModule.provideBuyEventFactory throws NullPointerException here instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(module.provideBuyEventFactory());
    }

}
