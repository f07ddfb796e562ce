/*
 * Converts IraDistributionsSubmitRequest to and from a JSON object with one required key,
 * "distribution", that nests a full DistributionRequest. Reading and writing the inner object are
 * delegated to the adapter Moshi returns for DistributionRequest, so its seven-field rules apply
 * inside this envelope.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
public class IraDistributionsSubmitRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<IraDistributionsSubmitRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distribution")

  private val distributionAdapter: JsonAdapter<DistributionRequest> = moshi.adapter(DistributionRequest::class.java, emptySet(), "distribution")

  override fun fromJson(reader: JsonReader): IraDistributionsSubmitRequest {
    var distribution: DistributionRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys other than distribution are skipped, and if distribution appears twice, the second
        // object replaces the first.
        0 -> distribution = distributionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distribution", "distribution", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IraDistributionsSubmitRequest(
        distribution = distribution ?: throw Util.missingProperty("distribution", "distribution", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IraDistributionsSubmitRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distribution")
    distributionAdapter.toJson(writer, value_.distribution)
    writer.endObject()
  }

  /**
   * 51 matches the label length: 21 for the prefix, 29 for the type name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("IraDistributionsSubmitRequest").append(')')
    }
}
