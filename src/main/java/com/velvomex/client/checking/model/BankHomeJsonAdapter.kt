/*
 * Reads and writes BankHome as a JSON object with nextStep and tiles keys, getting the nested
 * adapters from the Moshi instance when constructed. fromJson accepts the keys in any order and
 * keeps the last value seen for a repeated key. It builds BankHome only after the closing brace,
 * so a missing field can be reported by name. toJson writes both keys each time in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BankHomeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankHome>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextStep",
      "tiles")

  private val nextStepAdapter: JsonAdapter<HomeNextStep> = moshi.adapter(HomeNextStep::class.java,
      emptySet(), "nextStep")

  /**
   * The adapter is built for the parameterized type List<ContentReference>, so each element goes
   * through Moshi's ContentReference adapter.
   */
  private val tilesAdapter: JsonAdapter<List<ContentReference>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentReference::class.java), emptySet(),
      "tiles")

  override fun toString(): String = "GeneratedJsonAdapter(" + "BankHome" + ")"

  override fun fromJson(reader: JsonReader): BankHome {
    var nextStep: HomeNextStep? = null
    var tiles: List<ContentReference>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextStep = nextStepAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("nextStep", "nextStep", reader)
        1 -> tiles = tilesAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("tiles", "tiles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, nested objects
          // included, so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankHome(
        nextStep = nextStep ?: throw com.squareup.moshi.internal.Util.missingProperty("nextStep", "nextStep", reader),
        tiles = tiles ?: throw com.squareup.moshi.internal.Util.missingProperty("tiles", "tiles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankHome?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextStep")
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.name("tiles")
    tilesAdapter.toJson(writer, value_.tiles)
    writer.endObject()
  }
}
