/*
 * Converts IraFullDistributionEligibilityResponse to and from JSON, mapping the property
 * isEligible to the key "eligible" and text to "copy" in both directions. fromJson reads the
 * fields in any order into nullable locals, skips unknown keys and constructs the object after
 * endObject. toJson writes "eligible" and then "copy".
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IraFullDistributionEligibilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IraFullDistributionEligibilityResponse>() {
    /**
     * The indices 0 and 1 returned by selectName come from this order, "eligible" then "copy", and
     * the when branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eligible", "copy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEligible")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "IraFullDistributionEligibilityResponse" + ")"

    override fun fromJson(reader: JsonReader): IraFullDistributionEligibilityResponse {
        var isEligible: Boolean? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error cites both the property name and the JSON key, for example text and
                // copy, so a failure can be traced to the payload field.
                0 -> isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible", "eligible", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "copy", reader)
                -1 -> {
                    // An unmatched key yields -1 and is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and missingProperty then throws, for
        // example when the payload has "eligible" but no "copy".
        return IraFullDistributionEligibilityResponse(isEligible = isEligible ?: throw Util.missingProperty("isEligible", "eligible", reader),
            text = text ?: throw Util.missingProperty("text", "copy", reader))
    }

    override fun toJson(writer: JsonWriter, value: IraFullDistributionEligibilityResponse?) {
        // Writing null is refused here; wrapping the adapter with nullSafe() makes it emit JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible")
        booleanAdapter.toJson(writer, value.isEligible)
        writer.name("copy")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
