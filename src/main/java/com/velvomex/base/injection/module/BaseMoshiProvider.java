/*
 * Supplies the base Moshi instance from MoshiModule.provideBaseMoshi and rejects a null result
 * with a NullPointerException.
 */
package com.velvomex.base.injection.module;

public abstract class BaseMoshiProvider implements dagger.internal.Factory {

    public static com.squareup.moshi.Moshi provideBaseMoshi(MoshiModule moshiModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(moshiModule.provideBaseMoshi());
    }
}
