/*
 * Translates a JSON object with a "data" key into SubscriberVideoListResponse and back, passing
 * that value through the SubscriberVideoListData adapter. Reading begins and ends the enclosing
 * object around the loop, ignores keys other than "data" and keeps the last duplicate. Writing
 * emits exactly one key.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.subscribercontent.model.content.SubscriberVideoListData

internal class SubscriberVideoListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberVideoListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val subscriberVideoListDataAdapter: JsonAdapter<SubscriberVideoListData> =
          moshi.adapter<SubscriberVideoListData>(SubscriberVideoListData::class.java,
                  emptySet(), "subscriberVideoListData")

  override fun toString(): String =
          buildString(49) {
            append("GeneratedJsonAdapter(")
            append("SubscriberVideoListResponse")
            append(')')
          }

  override fun fromJson(reader: JsonReader): SubscriberVideoListResponse {
      reader.beginObject()
      var subscriberVideoListData: SubscriberVideoListData? = null
      while (reader.hasNext()) {
          // For input {"extra":1,"data":{...}}, the first name gives -1 and is skipped with its
          // value, and the second gives 0 and is decoded.
          when (reader.selectName(options)) {
              0 -> {
                  subscriberVideoListData = subscriberVideoListDataAdapter.fromJson(reader)
                  if (subscriberVideoListData == null) {
                      throw Util.unexpectedNull("subscriberVideoListData", "data",
                              reader)
                  }
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace so the reader is positioned after this object for any caller
      // that reads further.
      reader.endObject()
      @Suppress("UNCHECKED_CAST")
      return SubscriberVideoListResponse(
              subscriberVideoListData = subscriberVideoListData ?: throw Util.missingProperty("subscriberVideoListData", "data", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberVideoListResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      subscriberVideoListDataAdapter.toJson(writer, value_.subscriberVideoListData)
      writer.endObject()
  }
}
