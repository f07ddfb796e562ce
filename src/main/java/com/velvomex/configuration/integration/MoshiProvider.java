/*
 * Builds a Moshi with Kotlin reflection adapters on the first getMoshi call and reuses it.
 */
package com.velvomex.configuration.integration;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MoshiProvider {

    /**
     * Default kotlin lazy is synchronized, so concurrent first calls build one instance.
     */
    private final Lazy moshi = LazyKt.lazy(() -> createMoshi());

    private static Moshi createMoshi() {
        return new Moshi.Builder()
                .add(new KotlinJsonAdapterFactory())
                .build();
    }


    public final Moshi getMoshi() {
        return (Moshi) moshi.getValue();
    }
}
