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
   * The list type is built at runtime because List<ContentReference> has no class literal of its
   * own.
   */
  private val tilesAdapter: JsonAdapter<List<ContentReference>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentReference::class.java), emptySet(),
      "tiles")

  override fun toString(): String = "GeneratedJsonAdapter(" + "BankHome" + ")"

  /**
   * Both fields are required: a null value throws in the loop, and absence throws at construction.
   * An empty tiles array is accepted. Duplicate keys keep the last value.
   */
  override fun fromJson(reader: JsonReader): BankHome {
    var nextStep: HomeNextStep? = null
    var tiles: List<ContentReference>? = null
    reader.c()
    while (reader.l()) {
      when (reader.v0(options)) {
        0 -> nextStep = nextStepAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.w("nextStep", "nextStep", reader)
        1 -> tiles = tilesAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.w("tiles", "tiles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.L1()
          reader.P1()
        }
      }
    }
    reader.i()
    return BankHome(
        nextStep = nextStep ?: throw com.squareup.moshi.internal.Util.o("nextStep", "nextStep", reader),
        tiles = tiles ?: throw com.squareup.moshi.internal.Util.o("tiles", "tiles", reader)
    )
  }

  /**
   * Each property is written under the same name fromJson reads it from.
   */
  override fun toJson(writer: JsonWriter, value_: BankHome?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.N("nextStep")
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.N("tiles")
    tilesAdapter.toJson(writer, value_.tiles)
    writer.o()
  }
}
