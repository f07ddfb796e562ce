/*
 * Maps IraQuestions to and from a JSON object with two optional string keys, filingStatus and
 * householdIncomeBracket. fromJson reads them in any order through one nullable String adapter,
 * skips other keys and leaves missing ones null. toJson writes both, filingStatus first.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class InvestorProfileUpdateRequest_InvestorProfileUpdate_IraQuestionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filingStatus",
      "householdIncomeBracket")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "filingStatus")

  /**
   * The capacity of 85 is the exact length: 21 prefix characters, 63 for the class path and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions").append(')') }

  public override fun fromJson(reader: JsonReader):
      InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions {
    var filingStatus: String? = null
    var householdIncomeBracket: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"householdIncomeBracket":"x"}, selectName returns 1, so filingStatus stays null and
      // the object is still built.
      when (reader.selectName(options)) {
        0 -> filingStatus = nullableStringAdapter.fromJson(reader)
        1 -> householdIncomeBracket = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions(
        filingStatus = filingStatus,
        householdIncomeBracket = householdIncomeBracket
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions?) {
    // A null value has to be handled outside this adapter, for example through nullSafe() as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filingStatus")
    nullableStringAdapter.toJson(writer, value_.filingStatus)
    writer.name("householdIncomeBracket")
    nullableStringAdapter.toJson(writer, value_.householdIncomeBracket)
    writer.endObject()
  }
}
