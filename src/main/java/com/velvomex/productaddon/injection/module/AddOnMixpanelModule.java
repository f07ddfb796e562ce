/*
 * Exposes the Mixpanel ProductAddOnEventFactory by delegating to
 * ProductAddOnModule.provideMixpanelEventFactory, and Dagger's checkNotNullFromProvides throws a
 * NullPointerException if that module method returns null.
 */
package com.velvomex.productaddon.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddOnMixpanelModule implements Factory {

    public static ProductAddOnEventFactory provideMixpanelEventFactory(ProductAddOnModule productModule) {
        return Preconditions.checkNotNullFromProvides(productModule.provideMixpanelEventFactory());
    }
}
