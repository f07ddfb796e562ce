package com.velvomex.client.monolith.learn.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.learn.adapter.LearnPostIdAdapter
import com.velvomex.client.monolith.learn.adapter.LearnPostSlugAdapter
import com.velvomex.client.monolith.learn.adapter.LearnSearchPostSlugAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UrlAdapter

/**
 * Factory class to extend the base moshi factory with learn specific id-adapters.
 *
 * @param parentMoshi An open moshi instance is passed in with the default set to defaultMoshi
 */
public class LearnMoshiFactory(
    parentMoshi: Moshi = DefaultMoshiFactory().build()
) {
    private val moshi: Moshi = parentMoshi

    fun buildMoshi(): Moshi {
        // Each call builds a fresh Moshi on top of the parent, leaving the parent unchanged.
        // KotlinJsonAdapterFactory is added last so the explicit adapters above are consulted
        // before reflection.
        return moshi.newBuilder()
            .add(UrlAdapter())
            .add(LearnPostIdAdapter())
            .add(LearnPostSlugAdapter())
            .add(LearnSearchPostSlugAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
