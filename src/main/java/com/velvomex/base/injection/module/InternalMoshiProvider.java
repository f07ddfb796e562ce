/*
 * Supplies the internal Moshi instance from MoshiModule.provideInternalMoshi, and rejects a null
 * result with a NullPointerException.
 */
package com.velvomex.base.injection.module;

public abstract class InternalMoshiProvider implements dagger.internal.Factory {

    public static com.squareup.moshi.Moshi provideInternalMoshi(MoshiModule moshiModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(moshiModule.provideInternalMoshi());
    }
}
