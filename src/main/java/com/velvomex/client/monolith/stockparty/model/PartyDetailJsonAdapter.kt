/*
 * Reads and writes PartyDetail as a JSON object with six required keys, delegating each value to
 * adapters looked up from the given Moshi at construction, including nested adapters for the stock
 * list and the attendee summary. Reading fills nullable locals in any key order, skips unknown
 * keys, and builds the object only once the reader has consumed the closing brace; any null or
 * absent field throws, naming the property and its JSON key. Writing emits the keys in the fixed
 * order id, startTime, endTime, name, stocks, size.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class PartyDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PartyDetail>() {
  /**
   * The indexes 0 to 5 returned by selectName follow this order, so size at index 5 fills
   * attendeesResponse.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "startTime", "endTime",
      "name", "stocks", "size")

  private val idAdapter: JsonAdapter<PartyId> = moshi.adapter(PartyId::class.java, emptySet(), "id")

  /**
   * One adapter serves both startTime and endTime, as they share a type.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "startTime")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The parameterized type keeps the Stock element type, which List::class.java alone would lose
   * to erasure.
   */
  private val stocksAdapter: JsonAdapter<List<Stock>> = moshi.adapter(Types.newParameterizedType(List::class.java, Stock::class.java), emptySet(), "stocks")

  private val attendeesResponseAdapter: JsonAdapter<AttendeesResponse> = moshi.adapter(AttendeesResponse::class.java, emptySet(), "attendeesResponse")

  /**
   * 33 is the exact length: a 21-character prefix, the 11-character PartyDetail and the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PartyDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): PartyDetail {
      var id_: PartyId? = null
      var startTime_: ZonedDateTime? = null
      var endTime_: ZonedDateTime? = null
      var name_: String? = null
      var stocks_: List<Stock>? = null
      var attendeesResponse_: AttendeesResponse? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id_ = idAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("id", "id", reader)
              1 -> startTime_ = zonedDateTimeAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("startTime", "startTime", reader)
              2 -> endTime_ = zonedDateTimeAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("endTime", "endTime", reader)
              3 -> name_ = nameAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("name", "name", reader)
              4 -> stocks_ = stocksAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("stocks", "stocks", reader)
              5 -> attendeesResponse_ = attendeesResponseAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("attendeesResponse", "size", reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All six fields are checked here in constructor order, so the first absent one in that
      // order is the one reported.
      return PartyDetail(
          id = id_ ?: throw Util.missingProperty("id", "id", reader),
          startTime = startTime_ ?: throw Util.missingProperty("startTime", "startTime", reader),
          endTime = endTime_ ?: throw Util.missingProperty("endTime", "endTime", reader),
          name = name_ ?: throw Util.missingProperty("name", "name", reader),
          stocks = stocks_ ?: throw Util.missingProperty("stocks", "stocks", reader),
          attendeesResponse = attendeesResponse_ ?: throw Util.missingProperty("attendeesResponse", "size", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: PartyDetail?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("startTime")
      zonedDateTimeAdapter.toJson(writer, value_.startTime)
      writer.name("endTime")
      zonedDateTimeAdapter.toJson(writer, value_.endTime)
      writer.name("name")
      nameAdapter.toJson(writer, value_.name)
      writer.name("stocks")
      stocksAdapter.toJson(writer, value_.stocks)
      // The attendee summary is written under size to match what fromJson reads.
      writer.name("size")
      attendeesResponseAdapter.toJson(writer, value_.attendeesResponse)
      writer.endObject()
  }
}
