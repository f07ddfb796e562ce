package com.velvomex.client.monolith.manifest.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.manifest.model.State
import com.velvomex.client.monolith.manifest.model.States

/**
 * JSON object keys hold State.name and JSON values hold State.abbreviation, e.g. {"a":"b"} maps
 * to State(name="a", abbreviation="b").
 */
class StatesAdapter {

    @ToJson
    fun toJson(states: States): Map<String, String> {
        // When two States share a value, toMap keeps the last one.
        return states.states.map { it.name to it.abbreviation }.toMap()
    }

    @FromJson
    fun fromJson(stateMap: Map<String, String>): States {
        return States(states = stateMap.map { State(name = it.key, abbreviation = it.value) })
    }
}
