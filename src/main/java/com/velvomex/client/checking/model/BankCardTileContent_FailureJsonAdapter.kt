package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BankCardTileContent_FailureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankCardTileContent.Failure>() {
  /**
   * Each name's position here is the index the when-branches in fromJson match on, so reorder both
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId")

  private val contentIdAdapter: JsonAdapter<ContentId> = moshi.adapter(ContentId::class.java,
      emptySet(), "contentId")

  override fun toString(): String = "GeneratedJsonAdapter(" + "BankCardTileContent.Failure" + ")"

  /**
   * A JSON null for contentId throws inside the loop, and a missing key throws only after the
   * object ends. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BankCardTileContent.Failure {
    var contentId: ContentId? = null
    reader.c()
    while (reader.l()) {
      when (reader.v0(options)) {
        0 -> {
          contentId = contentIdAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.w("contentId", "contentId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.L1()
          reader.P1()
        }
      }
    }
    reader.i()
    return BankCardTileContent.Failure(
        contentId = contentId ?: throw com.squareup.moshi.internal.Util.o("contentId", "contentId", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: BankCardTileContent.Failure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.N("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.o()
  }
}
