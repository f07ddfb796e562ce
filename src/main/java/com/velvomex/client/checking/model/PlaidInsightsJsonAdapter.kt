/*
 * Converts PlaidInsights to and from a JSON object with five required fields: a nested
 * agreementStatus object and four strings. fromJson collects each field into a nullable local as
 * its name appears, in any order, then builds the model once the object is closed, and throws if
 * any field is null or missing. The nested object goes to the AgreementStatus adapter from Moshi,
 * so its rules, such as requiring optedIn, apply inside this one. toJson writes all five fields in
 * one fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidInsightsJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidInsights>() {

    /**
     * Each name's position here is the index selectName returns, and the when branches below rely
     * on that order, so inserting a name would shift every later branch.
     */
    private val options = JsonReader.Options.of(
        PlaidInsights::agreementStatus.name,
        PlaidInsights::body.name,
        PlaidInsights::header.name,
        PlaidInsights::optInDescription.name,
        PlaidInsights::optOutDescription.name
    )

    private val agreementStatusAdapter: JsonAdapter<AgreementStatus> =
        moshi.adapter(AgreementStatus::class.java, emptySet(), PlaidInsights::agreementStatus.name)

    /**
     * One String adapter serves body, header and both descriptions, even though it is looked up
     * under the body name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), PlaidInsights::body.name)

    override fun fromJson(reader: JsonReader): PlaidInsights {
        reader.beginObject()
        // Each local stays null until its name is read, which is how missing fields are found
        // after the loop.
        var agreementStatus: AgreementStatus? = null
        var body: String? = null
        var header: String? = null
        var optInDescription: String? = null
        var optOutDescription: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the nested status throws here, while a nested object without
                    // optedIn throws inside the AgreementStatus adapter instead.
                    agreementStatus = agreementStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        PlaidInsights::agreementStatus.name,
                        PlaidInsights::agreementStatus.name,
                        reader
                    )
                }
                1 -> {
                    // Duplicate names overwrite, so the last body value in the object wins, and
                    // the same holds for the other fields.
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        PlaidInsights::body.name,
                        PlaidInsights::body.name,
                        reader
                    )
                }
                2 -> {
                    header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "header_",
                        PlaidInsights::header.name,
                        reader
                    )
                }
                3 -> {
                    optInDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        PlaidInsights::optInDescription.name,
                        PlaidInsights::optInDescription.name,
                        reader
                    )
                }
                4 -> {
                    optOutDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        PlaidInsights::optOutDescription.name,
                        PlaidInsights::optOutDescription.name,
                        reader
                    )
                }
                -1 -> {
                    // Any extra field is skipped with its value, so unexpected keys do not cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields are checked in constructor order, so when both body and header are absent the
        // error reports body.
        return PlaidInsights(
            agreementStatus ?: throw Util.missingProperty(
                PlaidInsights::agreementStatus.name,
                PlaidInsights::agreementStatus.name,
                reader
            ),
            body ?: throw Util.missingProperty(
                PlaidInsights::body.name,
                PlaidInsights::body.name,
                reader
            ),
            header ?: throw Util.missingProperty(
                "header_",
                "header",
                reader
            ),
            optInDescription ?: throw Util.missingProperty(
                PlaidInsights::optInDescription.name,
                PlaidInsights::optInDescription.name,
                reader
            ),
            optOutDescription ?: throw Util.missingProperty(
                PlaidInsights::optOutDescription.name,
                PlaidInsights::optOutDescription.name,
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaidInsights?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order does not depend on input order: an input that lists header before body is
        // written back with body first.
        writer.beginObject()
        writer.name(PlaidInsights::agreementStatus.name)
        agreementStatusAdapter.toJson(writer, value_.agreementStatus)
        writer.name(PlaidInsights::body.name)
        stringAdapter.toJson(writer, value_.body)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name(PlaidInsights::optInDescription.name)
        stringAdapter.toJson(writer, value_.optInDescription)
        writer.name(PlaidInsights::optOutDescription.name)
        stringAdapter.toJson(writer, value_.optOutDescription)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(").append("PlaidInsights").append(')').toString()
}
