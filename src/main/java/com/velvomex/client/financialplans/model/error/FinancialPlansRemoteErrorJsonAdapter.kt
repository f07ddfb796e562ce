/*
 * Converts FinancialPlansRemoteError to and from a JSON object with the keys "code", "message" and
 * "details". The two strings share one String adapter and must be present and non-null. The
 * details value is handed to the adapter that Moshi supplies for the FinancialPlanError interface,
 * and it may be null.
 */
package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class FinancialPlansRemoteErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<FinancialPlansRemoteError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * This adapter is looked up during construction, so the Moshi that is passed in must already be
   * able to supply an adapter for the FinancialPlanError interface.
   */
  private val detailsAdapter: JsonAdapter<FinancialPlanError> =
      moshi.adapter(FinancialPlanError::class.java, emptySet(), "details")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FinancialPlansRemoteError").append(')') }

  public override fun fromJson(reader: JsonReader): FinancialPlansRemoteError {
    var code: String? = null
    var message: String? = null
    var details: FinancialPlanError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        // Unlike code and message, details has no null check, so a repeated "details" key whose
        // value is null clears an earlier value.
        2 -> details = detailsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing "details" key leaves details null, so {"code":"c","message":"m"} decodes with
    // details = null.
    return FinancialPlansRemoteError(
      code ?: throw Util.missingProperty("code", "code", reader),
      message ?: throw Util.missingProperty("message", "message", reader),
      details
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FinancialPlansRemoteError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    // The "details" name is always written; how a null value comes out is left to detailsAdapter
    // and the writer.
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
