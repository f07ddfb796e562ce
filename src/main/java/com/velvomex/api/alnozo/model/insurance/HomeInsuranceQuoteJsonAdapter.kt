/*
 * Converts HomeInsuranceQuote to and from a JSON object, field by field. Each property has a
 * delegate adapter obtained once from the Moshi instance at construction. fromJson collects fields
 * into nullable locals in any key order, then builds the quote only once every field is present.
 * toJson writes all five keys back in a fixed order.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.utils.MoneyLegacy
import java.net.URL

class HomeInsuranceQuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeInsuranceQuote>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the 0 to 4
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("coverages", "id", "monthly_premium", "sample_policy_url", "title")

    private val listOfInsuranceCoverageAdapter: JsonAdapter<List<InsuranceCoverage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceCoverage::class.java),
            emptySet(), "coverages")
    /**
     * A single String adapter serves both id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> =
            moshi.adapter(MoneyLegacy::class.java, emptySet(), "monthlyPremium")
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
        "samplePolicyUrl")

    /**
     * Capacity 40 fits the 38 characters of "GeneratedJsonAdapter(HomeInsuranceQuote)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceQuote").append(')')
    }

    /**
     * A key that appears twice keeps its last value. An explicit JSON null fails at once through
     * unexpectedNull. A key that never appears fails only after the object is closed, through
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): HomeInsuranceQuote {
        var coverages: List<InsuranceCoverage>? = null
        var id: String? = null
        var monthlyPremium: MoneyLegacy? = null
        var samplePolicyUrl: URL? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, for example "extra" in
            // {"id":"q1","extra":1}.
            when (reader.selectName(options)) {
                0 -> coverages = listOfInsuranceCoverageAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("coverages", "coverages", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> monthlyPremium = moneyLegacyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("monthlyPremium", "monthly_premium", reader)
                3 -> samplePolicyUrl = urlAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("samplePolicyUrl", "sample_policy_url", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and value are skipped together so the reader is positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before the required fields are checked, so a missing-field
        // error names the path at the end of the object.
        reader.endObject()
        // Each elvis throws with both the Kotlin property name and the JSON key, such as
        // monthlyPremium and monthly_premium.
        return HomeInsuranceQuote(
            coverages = coverages ?: throw Util.missingProperty("coverages", "coverages", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            monthlyPremium = monthlyPremium ?: throw Util.missingProperty("monthlyPremium",
                    "monthly_premium", reader),
            samplePolicyUrl = samplePolicyUrl ?: throw Util.missingProperty("samplePolicyUrl",
                    "sample_policy_url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * A null quote is rejected rather than written as JSON null; the message points callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HomeInsuranceQuote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in declaration order with the same snake_case names fromJson accepts,
        // so output reads back unchanged.
        writer.beginObject()
        writer.name("coverages")
        listOfInsuranceCoverageAdapter.toJson(writer, value_.coverages)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("monthly_premium")
        moneyLegacyAdapter.toJson(writer, value_.monthlyPremium)
        writer.name("sample_policy_url")
        urlAdapter.toJson(writer, value_.samplePolicyUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
