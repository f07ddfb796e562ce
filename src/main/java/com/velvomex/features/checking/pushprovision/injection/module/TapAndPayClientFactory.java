/*
 * Obtains a TapAndPayClient for the given Context from TapAndPayModule, and
 * Preconditions.checkNotNullFromProvides throws if the module returns null instead of passing it
 * on.
 */
package com.velvomex.features.checking.pushprovision.injection.module;

import android.content.Context;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TapAndPayClientFactory implements Factory<TapAndPayClient> {
    public static TapAndPayClient provideTapAndPayClient(TapAndPayModule tapAndPayModule, Context context) {
        return Preconditions.checkNotNullFromProvides(tapAndPayModule.provideTapAndPayClient(context));
    }
}
