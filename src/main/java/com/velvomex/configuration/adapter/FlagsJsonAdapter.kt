/*
 * Converts a map of flag names to Booleans to and from JSON with a Moshi adapter that is built on
 * first use. Parsing gives an empty map on any failure or on a JSON null.
 */
package com.velvomex.configuration.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.velvomex.configuration.integration.MoshiProvider

class FlagsJsonAdapter(
    moshiFactory: MoshiProvider
) {

    private val lazyAdapter: Lazy<JsonAdapter<Map<String, Boolean>>> =
        lazy { createAdapter(moshiFactory) }

    @Suppress("UNCHECKED_CAST")
    private fun createAdapter(
        moshiFactory: MoshiProvider
    ): JsonAdapter<Map<String, Boolean>> {
        // javaObjectType gives the boxed Boolean, because a Map type argument cannot be primitive.
        return moshiFactory.moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType))
    }

    private val adapter: JsonAdapter<Map<String, Boolean>> by lazyAdapter

    fun parseFlags(json: String) = kotlin.runCatching {
        adapter.fromJson(json)
    }.getOrNull() ?: emptyMap()

    /**
     * Entries whose value is not a Boolean are dropped, so {a=true, b="x", c=null} encodes as
     * {"a":true}.
     */
    fun encodeFlags(flags: Map<String, Any?>) = adapter.toJson(flags.mapNotNull { (key, value) -> (value as? Boolean)?.let { key to it } }.toMap())
}
