/*
 * Converts between States and a JSON object whose keys are state abbreviations and whose values
 * are names, while Moshi reads and writes the map itself.
 */
package com.velvomex.internal.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.internal.models.State
import com.velvomex.internal.models.States

/**
 * Moshi adapter converting between [States] and a JSON object of state entries.
 */
public class StatesAdapter {

    @FromJson
    public fun fromJson(stateMap: Map<String, String>): States {
        val result = stateMap.map { (abbreviation, name) ->
            State(
                name = name,
                abbreviation = abbreviation
            )
        }
        return States(result)
    }

    @ToJson
    public fun toJson(states: States): Map<String, String> {
        // toMap keeps the last value for a repeated key, so duplicate abbreviations collapse to
        // one entry.
        return states.getStates().map { (abbreviation, name) ->
            abbreviation to name
        }.toMap()
    }
}
