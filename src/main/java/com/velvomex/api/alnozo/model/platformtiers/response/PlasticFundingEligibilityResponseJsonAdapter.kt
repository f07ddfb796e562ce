package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads {"plasticFunding": {"debitEligible": true}}. Both levels are required, so a missing outer
 * or inner key throws.
 */
class PlasticFundingEligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlasticFundingEligibilityResponse>() {
    private val options: JsonReader.Options
    private val plasticFundingEligibilityAdapter: JsonAdapter<PlasticFundingEligibility>
    init {
        // The options describe the property names in the JSON.
        // This JsonReader.Options takes the keys of the JSON to match the data objects.
        options = JsonReader.Options.of(
            "plasticFunding"
        )
        // Each .adapter call looks up the moshi adapter that converts one property's type.
        plasticFundingEligibilityAdapter = moshi.adapter(PlasticFundingEligibility::class.java, emptySet(),
        "plasticFunding")
    }

    override fun toString(): String {
        // Describes this adapter and the class it handles.
        return "GeneratedJsonAdapter(" + "PlasticFundingEligibilityResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): PlasticFundingEligibilityResponse {
        // This command tells the reader to expect {
        reader.beginObject()
        // This stays null until the key is read, so an absent key reaches missingProperty after
        // the loop.
        var plasticFunding: PlasticFundingEligibility? = null
        while (reader.hasNext()) {
            // This compares the reader JSON key to the defined options and
            // returns the index 0 corresponding to that key.  If not recognized
            // then -1 is returned.
            when (reader.selectName(options)) {
                // This tells moshi to look at key count 0.
                0 -> { val newPlasticFunding = plasticFundingEligibilityAdapter.fromJson(reader)
                // plasticFunding is checked because it must not be null.
                plasticFunding = newPlasticFunding ?: throw Util.unexpectedNull("plasticFunding",
                "plasticFunding", reader)
                }
                // -1 is returned if there is a key that does not align with the options
                -1 -> {
                    // Skip the key if this JSON has unknown elements
                    // This tells the reader to skip the current name
                    reader.skipName()
                    // Unknown keys are skipped along with their value, even when that value is a
                    // nested object.
                    reader.skipValue()
                }
            }
        }
        // This command tells the reader to expect }
        reader.endObject()
        // This block validates that non-null values were returned for the required data elements
        // and throws an error if these values are not present in the JSON body.
        return PlasticFundingEligibilityResponse(
            plasticFunding = plasticFunding ?: throw Util.missingProperty("plasticFunding", "plasticFunding",
            reader)
        )
    }

    /**
     * Throws on a null value. Callers that need to write one must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: PlasticFundingEligibilityResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plasticFunding")
        // The nested adapter writes the inner object, and because this field is non-null that
        // object is always present.
        plasticFundingEligibilityAdapter.toJson(writer, `value`.plasticFunding)
        writer.endObject()
    }
}
