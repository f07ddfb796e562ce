package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps PlasticFundingEligibility to and from JSON. debitEligible is required, and false is a valid
 * value distinct from missing.
 */
class PlasticFundingEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<PlasticFundingEligibility>() {
    private val options: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean>
    init {
        // The options describe the property names in the JSON.
        // This JsonReader.Options takes the keys of the JSON to match the data objects.
        options = JsonReader.Options.of(
            "debitEligible"
        )
        // Each .adapter call looks up the moshi adapter that converts one property's type.
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "debitEligible")
    }

    override fun toString(): String {
        // Describes this adapter and the class it handles.
        return "GeneratedJsonAdapter(" + "PlasticFundingEligibility" + ")"
    }

    override fun fromJson(reader: JsonReader): PlasticFundingEligibility {
        // This command tells the reader to expect {
        reader.beginObject()
        // This is a nullable Boolean so that a key that never appeared stays null and is told
        // apart from false.
        var debitEligible: Boolean? = null
        while (reader.hasNext()) {
            // This compares the reader JSON key to the defined options and
            // returns the index 0 corresponding to that key.  If not recognized
            // then -1 is returned.
            when (reader.selectName(options)) {
                // This tells moshi to look at key count 0.
                0 -> { val newDebitEligible = booleanAdapter.fromJson(reader)
                // debitEligible is checked because it must not be null.
                debitEligible = newDebitEligible ?: throw Util.unexpectedNull("debitEligible",
                        "debitEligible", reader)
                }
                // -1 is returned if there is a key that does not align with the options
                -1 -> {
                    // Skip the key if this JSON has unknown elements
                    // This tells the reader to skip the current name
                    reader.skipName()
                    // Unknown keys are skipped along with any nested value, so extra fields never
                    // cause a failure.
                    reader.skipValue()
                }
            }
        }
        // This command tells the reader to expect }
        reader.endObject()
        // This block validates that non-null values were returned for the required data elements
        // and throws an error if these values are not present in the JSON body.
        return PlasticFundingEligibility(
            debitEligible = debitEligible ?: throw Util.missingProperty("debitEligible", "debitEligible",
            reader)
        )
    }

    /**
     * Throws on a null value. Callers that need to write one must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: PlasticFundingEligibility?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("debitEligible")
        // The flag is always written because the property can never be null.
        booleanAdapter.toJson(writer, `value`.debitEligible)
        writer.endObject()
    }
}
