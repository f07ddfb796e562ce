/*
 * Converts InvestorProfileUpdate.FinraQuestions to and from a JSON object whose seven keys all
 * hold strings. fromJson walks the object one key at a time. It matches each name against options
 * and sends the value through the one shared string adapter into a local slot, then builds the
 * object from those slots. toJson writes the same seven keys in the same order, so output read
 * back by fromJson gives the same values. No key is required: any absent key comes back as null.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestorProfileUpdate_FinraQuestionsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InvestorProfileUpdate.FinraQuestions>() {
    /**
     * Positions in this list are the numbers fromJson switches on. Reordering or inserting a name
     * means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isControlPerson",
            "isPoliticallyExposed", "isAffiliatedExchangeOrFinra", "firmName", "immediateFamily",
            "politicalOrganization", "companySymbols")

    /**
     * One String adapter serves every property, because all seven properties are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "isControlPerson")

    override fun fromJson(reader: JsonReader): InvestorProfileUpdate.FinraQuestions {
        var isControlPerson: String? = null
        var isPoliticallyExposed: String? = null
        var isAffiliatedExchangeOrFinra: String? = null
        var firmName: String? = null
        var immediateFamily: String? = null
        var politicalOrganization: String? = null
        var companySymbols: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for an unknown name. A repeated key
            // overwrites the earlier value, so two firmName entries keep the second.
            when (reader.selectName(options)) {
                0 -> isControlPerson = stringAdapter.fromJson(reader)
                1 -> isPoliticallyExposed = stringAdapter.fromJson(reader)
                2 -> isAffiliatedExchangeOrFinra = stringAdapter.fromJson(reader)
                3 -> firmName = stringAdapter.fromJson(reader)
                4 -> immediateFamily = stringAdapter.fromJson(reader)
                5 -> politicalOrganization = stringAdapter.fromJson(reader)
                6 -> companySymbols = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvestorProfileUpdate.FinraQuestions(
                isControlPerson = isControlPerson,
                isPoliticallyExposed = isPoliticallyExposed,
                isAffiliatedExchangeOrFinra = isAffiliatedExchangeOrFinra,
                firmName = firmName,
                immediateFamily = immediateFamily,
                politicalOrganization = politicalOrganization,
                companySymbols = companySymbols)
    }

    override fun toJson(writer: JsonWriter, value_: InvestorProfileUpdate.FinraQuestions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isControlPerson")
        stringAdapter.toJson(writer, value_.isControlPerson)
        writer.name("isPoliticallyExposed")
        stringAdapter.toJson(writer, value_.isPoliticallyExposed)
        writer.name("isAffiliatedExchangeOrFinra")
        stringAdapter.toJson(writer, value_.isAffiliatedExchangeOrFinra)
        writer.name("firmName")
        stringAdapter.toJson(writer, value_.firmName)
        writer.name("immediateFamily")
        stringAdapter.toJson(writer, value_.immediateFamily)
        writer.name("politicalOrganization")
        stringAdapter.toJson(writer, value_.politicalOrganization)
        writer.name("companySymbols")
        stringAdapter.toJson(writer, value_.companySymbols)
        writer.endObject()
    }

    /**
     * The capacity 58 is the exact length of the result: 21 characters for the prefix, 36 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            StringBuilder(58).apply {
                append("GeneratedJsonAdapter(").append("InvestorProfileUpdate.FinraQuestions")
                append(')')
            }.toString()
}
