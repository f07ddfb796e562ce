/*
 * Converts HomeInsuranceQuote to and from a JSON object with the keys coverages, id,
 * monthly_premium, sample_policy_url and title. fromJson reads the object once and keeps each
 * recognised value in a nullable local. It builds the quote only after endObject, so keys may
 * arrive in any order. Nested values go through adapters taken from the Moshi instance at
 * construction, and one String adapter serves both id and title.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Money2
import java.net.URL

class HomeInsuranceQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<HomeInsuranceQuote>() {
    /**
     * The order of these keys fixes the index that selectName returns, and the when branches in
     * fromJson depend on it. Reordering one without the other would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coverages",
        "id", "monthly_premium", "sample_policy_url", "title")

    /**
     * Asking for the parameterized List<InsuranceCoverage> type makes Moshi return an adapter that
     * reads every element as InsuranceCoverage.
     */
    private val coveragesAdapter: JsonAdapter<List<InsuranceCoverage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceCoverage::class.java),
            emptySet(), "coverages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val monthlyPremiumAdapter: JsonAdapter<Money2> =
        moshi.adapter(Money2::class.java, emptySet(), "monthlyPremium")

    private val samplePolicyUrlAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "samplePolicyUrl")

    override fun fromJson(reader: JsonReader): HomeInsuranceQuote {
        var coverages: List<InsuranceCoverage>? = null
        var id: String? = null
        var monthlyPremium: Money2? = null
        var samplePolicyUrl: URL? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"title":"A","id":"7"} the first selectName returns 4 and the second
            // returns 1. A key that appears twice keeps its last value, because each branch simply
            // reassigns.
            when (reader.selectName(options)) {
                // A key that is present but set to JSON null fails at once through
                // Util.unexpectedNull, which names both the Kotlin property and the JSON key.
                0 -> coverages = coveragesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("coverages", "coverages", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                2 -> monthlyPremium = monthlyPremiumAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("monthlyPremium", "monthly_premium", reader)
                3 -> samplePolicyUrl = samplePolicyUrlAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("samplePolicyUrl", "sample_policy_url", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here. Arguments are checked in the order written, so an
        // empty object {} reports coverages as missing.
        return HomeInsuranceQuote(
            coverages = coverages ?: throw Util.missingProperty("coverages", "coverages", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            monthlyPremium = monthlyPremium ?: throw
                Util.missingProperty("monthlyPremium", "monthly_premium", reader),
            samplePolicyUrl = samplePolicyUrl ?: throw
                Util.missingProperty("samplePolicyUrl", "sample_policy_url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Writes all five keys in a fixed order, whatever order they were read in. A null quote is
     * rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HomeInsuranceQuote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coverages")
        coveragesAdapter.toJson(writer, value.coverages)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("monthly_premium")
        monthlyPremiumAdapter.toJson(writer, value.monthlyPremium)
        writer.name("sample_policy_url")
        samplePolicyUrlAdapter.toJson(writer, value.samplePolicyUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * A capacity of 40 is the exact label length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceQuote").append(')')
    }
}
