/*
 * Converts States to and from a JSON object whose "states" key holds a list of State, with the
 * list itself handled by a Moshi list adapter. On reading, unknown keys are skipped and the key
 * must be present and non-null, otherwise reading throws. On writing, the output is an object
 * containing only that key.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatesJsonAdapter(moshi: Moshi) : JsonAdapter<States>() {
  /**
   * Index 0 in these options stands for "states", and that index is what the when below matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("states")
  private val statesAdapter: JsonAdapter<List<State>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, State::class.java), emptySet(),
      "states")

  @Suppress("unused")
  override fun fromJson(reader: JsonReader): States {
    var states: List<State>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "states" and -1 for any other name. If "states" appears twice,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> states = statesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states",
            "states", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with states still null only when the key never appeared, which is reported as a
    // missing property.
    return States(
        states = states ?: throw Util.missingProperty("states", "states", reader)
    )
  }

  @Suppress("unused")
  override fun toJson(writer: JsonWriter, value_: States?) {
    // Null is rejected here, so nullable values need the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("states")
    statesAdapter.toJson(writer, value_.getStates())
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(States)"
}
