/*
 * Exposes the Braze ProductAddOnEventFactory by delegating to
 * ProductAddOnModule.provideBrazeEventFactory, and Dagger's checkNotNullFromProvides throws a
 * NullPointerException if that module method returns null.
 */
package com.velvomex.productaddon.injection.module;

import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddOnAnalyticsModule implements Factory {

    public static ProductAddOnEventFactory provideBrazeEventFactory(ProductAddOnModule productModule) {
        return Preconditions.checkNotNullFromProvides(productModule.provideBrazeEventFactory());
    }
}
