/*
 * Obtains a Chucker ChuckerInterceptor from the given ChuckerTreatyModule for the supplied
 * Context, throwing NullPointerException if the module yields null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChuckerModule implements Factory {
    public static com.chuckerteam.chucker.api.ChuckerInterceptor provideChuckerInterceptor(ChuckerTreatyModule chuckerTreatyModule, Context context) {
        return Preconditions.checkNotNullFromProvides(chuckerTreatyModule.provideChuckerInterceptor(context));
    }
}
