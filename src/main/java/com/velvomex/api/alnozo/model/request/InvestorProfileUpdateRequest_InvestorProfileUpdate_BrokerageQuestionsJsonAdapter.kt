/*
 * Converts BrokerageQuestions to and from a flat JSON object of thirteen optional string fields,
 * each keyed by its camelCase property name. One shared nullable String adapter handles every
 * field, so any key may be absent or null and the result just keeps null for it. fromJson matches
 * keys against a fixed option table and accepts them in any order. toJson writes all thirteen in
 * the table's order. The option list and the numbered when branches must stay aligned, because a
 * name's position in the list picks the branch that receives its value.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class InvestorProfileUpdateRequest_InvestorProfileUpdate_BrokerageQuestionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("riskTolerance",
      "employmentStatus", "positionEmployed", "employer", "annualIncomeRange", "timeHorizon",
      "maritalStatus", "totalNetWorthRange", "childrenUnderEighteen", "ownAHome",
      "investingExperience", "haveARetirementAccount", "payingStudentLoans")

  /**
   * This one adapter is reused for all thirteen fields. The riskTolerance label is passed to
   * Moshi's lookup and does not tie the adapter to that field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "riskTolerance")

  /**
   * The capacity of 91 is the exact length: 21 prefix characters, 69 for the class path and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(91) {
      append("GeneratedJsonAdapter(").append("InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions").append(')') }

  public override fun fromJson(reader: JsonReader):
      InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions {
    // Every field starts as null, so a key that never appears reaches the constructor as null
    // instead of raising an error.
    var riskTolerance: String? = null
    var employmentStatus: String? = null
    var positionEmployed: String? = null
    var employer: String? = null
    var annualIncomeRange: String? = null
    var timeHorizon: String? = null
    var maritalStatus: String? = null
    var totalNetWorthRange: String? = null
    var childrenUnderEighteen: String? = null
    var ownAHome: String? = null
    var investingExperience: String? = null
    var haveARetirementAccount: String? = null
    var payingStudentLoans: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, for example 4 for annualIncomeRange, or
      // -1 for a name not listed there. A repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> riskTolerance = nullableStringAdapter.fromJson(reader)
        1 -> employmentStatus = nullableStringAdapter.fromJson(reader)
        2 -> positionEmployed = nullableStringAdapter.fromJson(reader)
        3 -> employer = nullableStringAdapter.fromJson(reader)
        4 -> annualIncomeRange = nullableStringAdapter.fromJson(reader)
        5 -> timeHorizon = nullableStringAdapter.fromJson(reader)
        6 -> maritalStatus = nullableStringAdapter.fromJson(reader)
        7 -> totalNetWorthRange = nullableStringAdapter.fromJson(reader)
        8 -> childrenUnderEighteen = nullableStringAdapter.fromJson(reader)
        9 -> ownAHome = nullableStringAdapter.fromJson(reader)
        10 -> investingExperience = nullableStringAdapter.fromJson(reader)
        11 -> haveARetirementAccount = nullableStringAdapter.fromJson(reader)
        12 -> payingStudentLoans = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions(
        riskTolerance = riskTolerance,
        employmentStatus = employmentStatus,
        positionEmployed = positionEmployed,
        employer = employer,
        annualIncomeRange = annualIncomeRange,
        timeHorizon = timeHorizon,
        maritalStatus = maritalStatus,
        totalNetWorthRange = totalNetWorthRange,
        childrenUnderEighteen = childrenUnderEighteen,
        ownAHome = ownAHome,
        investingExperience = investingExperience,
        haveARetirementAccount = haveARetirementAccount,
        payingStudentLoans = payingStudentLoans
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirteen names are written even when a value is null. Whether a null entry survives in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("riskTolerance")
    nullableStringAdapter.toJson(writer, value_.riskTolerance)
    writer.name("employmentStatus")
    nullableStringAdapter.toJson(writer, value_.employmentStatus)
    writer.name("positionEmployed")
    nullableStringAdapter.toJson(writer, value_.positionEmployed)
    writer.name("employer")
    nullableStringAdapter.toJson(writer, value_.employer)
    writer.name("annualIncomeRange")
    nullableStringAdapter.toJson(writer, value_.annualIncomeRange)
    writer.name("timeHorizon")
    nullableStringAdapter.toJson(writer, value_.timeHorizon)
    writer.name("maritalStatus")
    nullableStringAdapter.toJson(writer, value_.maritalStatus)
    writer.name("totalNetWorthRange")
    nullableStringAdapter.toJson(writer, value_.totalNetWorthRange)
    writer.name("childrenUnderEighteen")
    nullableStringAdapter.toJson(writer, value_.childrenUnderEighteen)
    writer.name("ownAHome")
    nullableStringAdapter.toJson(writer, value_.ownAHome)
    writer.name("investingExperience")
    nullableStringAdapter.toJson(writer, value_.investingExperience)
    writer.name("haveARetirementAccount")
    nullableStringAdapter.toJson(writer, value_.haveARetirementAccount)
    writer.name("payingStudentLoans")
    nullableStringAdapter.toJson(writer, value_.payingStudentLoans)
    writer.endObject()
  }
}
