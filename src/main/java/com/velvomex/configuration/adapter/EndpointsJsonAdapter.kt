/*
 * Converts StaticEndpoints to and from JSON with a Moshi adapter that is built on first use.
 * Parsing never throws: malformed JSON, a JSON null or any exception gives an empty
 * StaticEndpoints.
 */
package com.velvomex.configuration.adapter

import com.squareup.moshi.JsonAdapter
import com.velvomex.configuration.integration.MoshiProvider
import com.velvomex.treaty.model.StaticEndpoints

class EndpointsJsonAdapter(
    moshiFactory: MoshiProvider
) {

    private val lazyAdapter: Lazy<JsonAdapter<StaticEndpoints>> =
        lazy { createAdapter(moshiFactory) }

    @Suppress("UNCHECKED_CAST")
    private fun createAdapter(
        moshiFactory: MoshiProvider
    ): JsonAdapter<StaticEndpoints> {
        return moshiFactory.moshi.adapter(StaticEndpoints::class.java)
    }

    private val adapter: JsonAdapter<StaticEndpoints> by lazyAdapter

    fun parseEndpoints(json: String) = kotlin.runCatching {
        adapter.fromJson(json)
    }.getOrNull() ?: StaticEndpoints(emptyList())

    fun encodeEndpoints(flags: StaticEndpoints) = adapter.toJson(flags)
}
