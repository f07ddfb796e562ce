package com.velvomex.client.monolith.manifest.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.manifest.model.State
import com.velvomex.client.monolith.manifest.model.States

/**
 * JSON object keys hold State.value and JSON values hold State.key, e.g. {"a":"b"} maps to
 * State(key="b", value="a").
 */
class StatesAdapter {

    @ToJson
    fun toJson(states: States): Map<String, String> {
        // When two States share a value, toMap keeps the last one.
        return states.items.map { it.value to it.key }.toMap()
    }

    @FromJson
    fun fromJson(stateMap: Map<String, String>): States {
        return States(items = stateMap.map { State(key = it.value, value = it.key) })
    }
}
