/*
 * Converts feature flags between JSON and a String-to-Boolean map, with the Moshi adapter built on
 * first use.
 */
package com.velvomex.configuration.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.velvomex.configuration.integration.MoshiFactory

class FeatureFlagsAdapter(moshiFactory: MoshiFactory) {
    private val adapter: JsonAdapter<Map<String, Boolean>> by lazy {
        // Map values need the boxed Boolean type.
        moshiFactory.moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType)
        )
    }

    fun parseFlags(json: String): Map<String, Boolean> {
        // Malformed JSON or a JSON null both yield an empty map.
        return runCatching { adapter.fromJson(json) }.getOrNull() ?: emptyMap()
    }

    fun serializeFlags(flags: Map<String, Boolean>): String = adapter.toJson(flags)
}
