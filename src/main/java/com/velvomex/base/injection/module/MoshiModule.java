package com.velvomex.base.injection.module;

import com.velvomex.base.factory.BaseMoshiFactory;
import com.velvomex.internal.factory.MoshiFactory;

public final class MoshiModule {

    /**
     * A new MoshiFactory is made on every call; this class caches nothing.
     */
    public com.squareup.moshi.r provideInternalMoshi() {
        return new MoshiFactory().createMoshi();
    }

    public com.squareup.moshi.r provideBaseMoshi() {
        return new BaseMoshiFactory().buildMoshi();
    }
}
