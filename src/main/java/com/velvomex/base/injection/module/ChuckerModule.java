package com.velvomex.base.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChuckerModule implements Factory {
    /**
     * Built by ChuckerTreatyModule from the Context; the declared type must match its result.
     */
    public static com.chuckerteam.chucker.api.a provideChuckerInterceptor(ChuckerTreatyModule chuckerTreatyModule, Context context) {
        return (com.chuckerteam.chucker.api.a) Preconditions.checkNotNullFromProvides(chuckerTreatyModule.createChucker(context));
    }
}
