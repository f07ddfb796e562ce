/*
 * Reads and writes InvestorProfileUpdate.IraQuestions as a JSON object with two string keys,
 * filingStatus and householdIncomeBracket. fromJson collects each known value into a nullable
 * local. It skips unknown keys together with their values and leaves missing keys null. toJson
 * emits both keys in the order options lists them.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestorProfileUpdate_IraQuestionsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InvestorProfileUpdate.IraQuestions>() {
    /**
     * Indices 0 and 1 here must stay aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filingStatus",
            "householdIncomeBracket")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "filingStatus")

    override fun fromJson(reader: JsonReader): InvestorProfileUpdate.IraQuestions {
        var filingStatus: String? = null
        var householdIncomeBracket: String? = null
        reader.beginObject()
        // Values are taken in whatever order the keys arrive, so householdIncomeBracket may come
        // before filingStatus.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filingStatus = stringAdapter.fromJson(reader)
                1 -> householdIncomeBracket = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither property is checked, so an empty object {} yields an IraQuestions with both
        // fields null.
        return InvestorProfileUpdate.IraQuestions(
                filingStatus = filingStatus,
                householdIncomeBracket = householdIncomeBracket)
    }

    override fun toJson(writer: JsonWriter, value_: InvestorProfileUpdate.IraQuestions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filingStatus")
        stringAdapter.toJson(writer, value_.filingStatus)
        writer.name("householdIncomeBracket")
        stringAdapter.toJson(writer, value_.householdIncomeBracket)
        writer.endObject()
    }

    /**
     * 56 equals 21 prefix characters, 34 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String =
            StringBuilder(56).apply {
                append("GeneratedJsonAdapter(").append("InvestorProfileUpdate.IraQuestions")
                append(')')
            }.toString()
}
