/*
 * Reads and writes SubscriberSecondaryAction as a JSON object with four keys, each of them
 * required and non-null. A single String adapter serves header, subheader and mixpanel, while a
 * Cta adapter handles cta; both are looked up from Moshi once, at construction. fromJson fills
 * local nullables in any key order and checks for missing keys only after endObject. toJson writes
 * the keys back in fixed order.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.common.Cta

@Suppress("DEPRECATION", "UnusedImport", "JSON_FORMAT_REDUNDANT", "REDUNDANT_PROJECTION")
class SubscriberSecondaryActionJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriberSecondaryAction>() {
    /**
     * Positions 0 to 3 map to the when branches in fromJson; reordering this list alone would swap
     * fields.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("header", "subheader", "cta", "mixpanel")

    /**
     * Shared by all three String properties, not only header.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "header")

    private val ctaAdapter: JsonAdapter<Cta> =
            moshi.adapter(Cta::class.java,
            emptySet(), "cta")

    /**
     * Capacity 47 fits the text exactly: 21 characters of prefix, 25 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SubscriberSecondaryAction").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SubscriberSecondaryAction {
        // Each of the four must be set by the loop, or construction below throws.
        var header: String? = null
        var subheader: String? = null
        var cta: Cta? = null
        var mixpanel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // header != null
                    header = stringAdapter.fromJson(reader) ?: throw
                            // A JSON null value fails at once, before the remaining keys are read.
                            Util.unexpectedNull("header_", "header", reader)
                }
                1 -> {
                    // subheader != null
                    subheader = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subheader", "subheader", reader)
                }
                2 -> {
                    // cta != null
                    cta = ctaAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cta", "cta", reader)
                }
                3 -> {
                    // mixpanel != null
                    mixpanel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mixpanel", "mixpanel", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor argument order. Example:
        // {"header":"a","subheader":"b","cta":{...}} passes the first three checks and throws
        // missingProperty for mixpanel; a repeated key keeps only its last value.
        return SubscriberSecondaryAction(
                header = header ?: throw Util.missingProperty("header_", "header",
                reader),
                subheader = subheader ?: throw Util.missingProperty("subheader", "subheader",
                reader),
                cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
                mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SubscriberSecondaryAction?) {
        // Null is rejected rather than written; wrapping with nullSafe is needed to emit a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Values go to the delegates without null checks, because every property is a non-null
        // type.
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("subheader")
        stringAdapter.toJson(writer, value_.subheader)
        writer.name("cta")
        ctaAdapter.toJson(writer, value_.cta)
        writer.name("mixpanel")
        stringAdapter.toJson(writer, value_.mixpanel)
        writer.endObject()
    }
}
