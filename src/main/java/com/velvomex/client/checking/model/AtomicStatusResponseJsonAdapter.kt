/*
 * Reads and writes AtomicStatusResponse as a JSON object through Moshi, handing each property to
 * its own adapter. fromJson collects values by key into nullable locals, skips unknown keys and
 * lets a repeated key overwrite the earlier value. It checks that status is present only after the
 * object closes. toJson writes the five names in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class AtomicStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AtomicStatusResponse>() {
  /**
   * selectName returns each name's index here, from 0 for "status" to 4 for "requestDate", or -1
   * for any other name, so this order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "company",
      "distributionType", "distributionAmount", "requestDate")

  private val statusAdapter: JsonAdapter<AtomicStatus> =
      moshi.adapter<AtomicStatus>(AtomicStatus::class.java, emptySet(), "status")

  private val companyAdapter: JsonAdapter<AtomicCompany?> =
      moshi.adapter<AtomicCompany?>(AtomicCompany::class.java, emptySet(), "company")

  private val distributionTypeAdapter: JsonAdapter<AtomicDistributionType?> =
      moshi.adapter<AtomicDistributionType?>(AtomicDistributionType::class.java, emptySet(),
      "distributionType")

  private val distributionAmountAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "distributionAmount")

  private val requestDateAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "requestDate")

  override fun fromJson(reader: JsonReader): AtomicStatusResponse {
    var status: AtomicStatus? = null
    var company: AtomicCompany? = null
    var distributionType: AtomicDistributionType? = null
    var distributionAmount: Double? = null
    var requestDate: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here at once through unexpectedNull, for example
          // {"status":null}, whereas a missing key is only caught after the loop.
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        1 -> company = companyAdapter.fromJson(reader)
        2 -> distributionType = distributionTypeAdapter.fromJson(reader)
        3 -> distributionAmount = distributionAmountAdapter.fromJson(reader)
        4 -> requestDate = requestDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty if no status key was read, for example for {"company":null}; the
    // optional fields just stay null when their keys are absent.
    return AtomicStatusResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        company = company,
        distributionType = distributionType,
        distributionAmount = distributionAmount,
        requestDate = requestDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtomicStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    // Names are written even when the value is null; the writer's serializeNulls setting decides
    // whether those nulls appear in the output.
    writer.name("company")
    companyAdapter.toJson(writer, value_.company)
    writer.name("distributionType")
    distributionTypeAdapter.toJson(writer, value_.distributionType)
    writer.name("distributionAmount")
    distributionAmountAdapter.toJson(writer, value_.distributionAmount)
    writer.name("requestDate")
    requestDateAdapter.toJson(writer, value_.requestDate)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("AtomicStatusResponse").append(')')
  }
}
