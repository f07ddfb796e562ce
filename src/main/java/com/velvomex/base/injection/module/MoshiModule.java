package com.velvomex.base.injection.module;

import com.velvomex.internal.factory.MoshiFactory;

public final class MoshiModule {

    /**
     * A new MoshiFactory is made on every call; this class caches nothing.
     */
    public com.squareup.moshi.Moshi provideInternalMoshi() {
        return new MoshiFactory().createMoshi();
    }

    public com.squareup.moshi.Moshi provideBaseMoshi() {
        return new com.velvomex.base.factory.MoshiFactory().buildMoshi();
    }
}
