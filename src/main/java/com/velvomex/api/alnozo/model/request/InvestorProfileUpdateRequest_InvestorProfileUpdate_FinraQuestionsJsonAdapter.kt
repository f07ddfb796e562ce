/*
 * Maps FinraQuestions to and from a JSON object of seven optional string fields, each named
 * exactly like its property. Even the is-prefixed fields are read and written as strings, not
 * booleans, through one shared nullable String adapter. fromJson accepts the keys in any order,
 * skips unknown ones and leaves absent ones null. toJson writes all seven in the order of the
 * option table.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class InvestorProfileUpdateRequest_InvestorProfileUpdate_FinraQuestionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isControlPerson",
      "isPoliticallyExposed", "isAffiliatedExchangeOrFinra", "firmName", "immediateFamily",
      "politicalOrganization", "companySymbols")

  /**
   * A JSON boolean under any of these keys makes the string read fail; it is not converted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "isControlPerson")

  /**
   * The capacity of 87 is the exact length: 21 prefix characters, 65 for the class path and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions").append(')') }

  public override fun fromJson(reader: JsonReader):
      InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions {
    // Absent keys stay null, and nothing here treats any of the seven as required.
    var isControlPerson: String? = null
    var isPoliticallyExposed: String? = null
    var isAffiliatedExchangeOrFinra: String? = null
    var firmName: String? = null
    var immediateFamily: String? = null
    var politicalOrganization: String? = null
    var companySymbols: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branches 0 to 6 follow the order in options, so firmName selects 3. A repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> isControlPerson = nullableStringAdapter.fromJson(reader)
        1 -> isPoliticallyExposed = nullableStringAdapter.fromJson(reader)
        2 -> isAffiliatedExchangeOrFinra = nullableStringAdapter.fromJson(reader)
        3 -> firmName = nullableStringAdapter.fromJson(reader)
        4 -> immediateFamily = nullableStringAdapter.fromJson(reader)
        5 -> politicalOrganization = nullableStringAdapter.fromJson(reader)
        6 -> companySymbols = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions(
        isControlPerson = isControlPerson,
        isPoliticallyExposed = isPoliticallyExposed,
        isAffiliatedExchangeOrFinra = isAffiliatedExchangeOrFinra,
        firmName = firmName,
        immediateFamily = immediateFamily,
        politicalOrganization = politicalOrganization,
        companySymbols = companySymbols
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing follows the option order, so output key order is fixed whatever order the input
    // used.
    writer.beginObject()
    writer.name("isControlPerson")
    nullableStringAdapter.toJson(writer, value_.isControlPerson)
    writer.name("isPoliticallyExposed")
    nullableStringAdapter.toJson(writer, value_.isPoliticallyExposed)
    writer.name("isAffiliatedExchangeOrFinra")
    nullableStringAdapter.toJson(writer, value_.isAffiliatedExchangeOrFinra)
    writer.name("firmName")
    nullableStringAdapter.toJson(writer, value_.firmName)
    writer.name("immediateFamily")
    nullableStringAdapter.toJson(writer, value_.immediateFamily)
    writer.name("politicalOrganization")
    nullableStringAdapter.toJson(writer, value_.politicalOrganization)
    writer.name("companySymbols")
    nullableStringAdapter.toJson(writer, value_.companySymbols)
    writer.endObject()
  }
}
