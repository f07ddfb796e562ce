/*
 * Converts PhoneNumberChooseVerification to and from a JSON object with the keys "header" and
 * "vias". The header goes to a Message adapter and the array to a list adapter, both obtained from
 * the given Moshi. Unknown keys are skipped, and both keys must be present and non-null.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhoneNumberChooseVerificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneNumberChooseVerification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "vias")

  private val headerAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java, emptySet(),
      "header")

  /**
   * Types.newParameterizedType builds the List<PhoneVerificationViaModel> type, so Moshi returns
   * an adapter that reads a JSON array and applies the element adapter to each item.
   */
  private val viasAdapter: JsonAdapter<List<PhoneVerificationViaModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PhoneVerificationViaModel::class.java), emptySet(), "vias")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PhoneNumberChooseVerification")
      .append(')')
  }

  override fun fromJson(reader: JsonReader): PhoneNumberChooseVerification {
    var header: Message? = null
    var vias: List<PhoneVerificationViaModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        // An empty array [] for vias is accepted and gives an empty list. Only a null or a missing
        // key throws.
        1 -> vias = viasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vias", "vias", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneNumberChooseVerification(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        vias = vias ?: throw Util.missingProperty("vias", "vias", reader)
    )
  }

  /**
   * Writes header then vias, each through its own adapter, and null input throws.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneNumberChooseVerification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("vias")
    viasAdapter.toJson(writer, value_.vias)
    writer.endObject()
  }
}
