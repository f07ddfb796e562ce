/*
 * Converts States, a wrapper around one required list, to and from a JSON object shaped like
 * {"states": [...]}. Each list element is handled by the adapter Moshi supplies for the
 * parameterized List<State> type. Unknown members are skipped. An absent or null "states" member
 * throws once the object has been consumed.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StatesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<States>() {
  private val options: JsonReader.Options = JsonReader.Options.of("states")

  private val listOfStateAdapter: JsonAdapter<List<State>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, State::class.java), emptySet(),
      "states")

  public override fun fromJson(reader: JsonReader): States {
    var states: List<State>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> states = listOfStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states",
            "states", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array gives an empty list and succeeds. Only a missing "states" key fails here.
    return States(
        states = states ?: throw Util.missingProperty("states", "states", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: States?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("states")
    listOfStateAdapter.toJson(writer, value.states)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("States").append(')')
    }
}
