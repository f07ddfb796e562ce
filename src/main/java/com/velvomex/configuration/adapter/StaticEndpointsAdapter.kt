/*
 * Parses and writes StaticEndpoints JSON through a Moshi adapter created lazily from the shared
 * factory.
 */
package com.velvomex.configuration.adapter

import com.squareup.moshi.JsonAdapter
import com.velvomex.configuration.integration.MoshiFactory
import com.velvomex.treaty.model.StaticEndpoints

class StaticEndpointsAdapter(moshiFactory: MoshiFactory) {
    private val adapter: JsonAdapter<StaticEndpoints> by lazy {
        moshiFactory.moshi.adapter(StaticEndpoints::class.java)
    }

    fun parseEndpoints(json: String): StaticEndpoints {
        // Parse failures or a JSON null fall back to StaticEndpoints with an empty list, never
        // throwing.
        return runCatching { adapter.fromJson(json) }.getOrNull() ?: StaticEndpoints(emptyList())
    }

    fun serializeEndpoints(flags: StaticEndpoints): String = adapter.toJson(flags)
}
