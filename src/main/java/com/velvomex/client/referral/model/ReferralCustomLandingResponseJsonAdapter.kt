/*
 * Converts between JSON objects and ReferralCustomLandingResponse using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed option table and fills one local per
 * field. It skips unknown keys and builds the response only after the closing brace, so required
 * fields are checked once the whole object has been read. toJson writes the same seven keys back
 * in a fixed order, through the same adapters built once in the constructor.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class ReferralCustomLandingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCustomLandingResponse>() {
    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns 0
     * for heading through 6 for disclosureLinks and -1 for any other key, so reordering one side
     * alone assigns values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "heading",
        "subHeading",
        "steps",
        "imageUrl",
        "cta",
        "disclosureCopy",
        "disclosureLinks"
    )
    /**
     * Shared by heading, subHeading and cta, since all three are plain strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "heading")
    private val stepsAdapter =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "steps")
    private val imageUrlAdapter = moshi.adapter<URL>(URL::class.java, emptySet(), "imageUrl")
    private val disclosureCopyAdapter = moshi.adapter<String>(String::class.java, emptySet(), "disclosureCopy")
    private val disclosureLinksAdapter = moshi.adapter<List<DisclosureLink>>(
        Types.newParameterizedType(List::class.java, DisclosureLink::class.java),
        emptySet(),
        "disclosureLinks",
    )

    override fun fromJson(reader: JsonReader): ReferralCustomLandingResponse {
        var heading: String? = null
        var subHeading: String? = null
        var steps: List<String>? = null
        var imageUrl: URL? = null
        var cta: String? = null
        var disclosureCopy: String? = null
        var disclosureLinks: List<DisclosureLink>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws unexpectedNull at once, while a repeated
                // key simply overwrites the earlier value.
                0 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                1 -> subHeading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeading", "subHeading", reader)
                2 -> steps = stepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
                // imageUrl and disclosureCopy have no null check, so an explicit null or an absent
                // key leaves them null.
                3 -> imageUrl = imageUrlAdapter.fromJson(reader)
                4 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                5 -> disclosureCopy = disclosureCopyAdapter.fromJson(reader)
                6 -> disclosureLinks = disclosureLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "disclosureLinks",
                    "disclosureLinks",
                    reader
                )
                -1 -> {
                    // Unknown keys are consumed name and value together, which leaves the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and evaluated left to right, so their order must match the
        // constructor; for {"heading":"A"} the first failure is missingProperty for subHeading,
        // even though steps, cta and disclosureLinks are missing too.
        return ReferralCustomLandingResponse(
            heading ?: throw Util.missingProperty("heading", "heading", reader),
            subHeading ?: throw Util.missingProperty("subHeading", "subHeading", reader),
            steps ?: throw Util.missingProperty("steps", "steps", reader),
            imageUrl,
            cta ?: throw Util.missingProperty("cta", "cta", reader),
            disclosureCopy,
            disclosureLinks ?: throw Util.missingProperty("disclosureLinks", "disclosureLinks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralCustomLandingResponse?) {
        // Null is refused rather than written, so callers that need a nullable response must wrap
        // this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("subHeading")
        stringAdapter.toJson(writer, value_.subHeading)
        writer.name("steps")
        stepsAdapter.toJson(writer, value_.steps)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.name("disclosureCopy")
        disclosureCopyAdapter.toJson(writer, value_.disclosureCopy)
        writer.name("disclosureLinks")
        disclosureLinksAdapter.toJson(writer, value_.disclosureLinks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralCustomLandingResponse)"
}
