/*
 * Reads and writes SubscriberCtaAction as a JSON object with two required keys, cta and mixpanel.
 * fromJson stores each matched key in a local variable, skips unknown keys, and builds the object
 * only after the closing brace. An explicit null therefore fails immediately, and an absent key
 * fails at the end.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberCtaActionJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberCtaAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cta", "mixpanel")

    private val ctaAdapter: JsonAdapter<ActionCta> = moshi.adapter(ActionCta::class.java,
        emptySet(), "cta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mixpanel")

    override fun fromJson(reader: JsonReader): SubscriberCtaAction {
        var cta: ActionCta? = null
        var mixpanel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
                        reader)
                1 -> mixpanel = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mixpanel", "mixpanel", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriberCtaAction(
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberCtaAction?) {
        // A null value throws instead of writing JSON null, so callers that need null support must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta")
        ctaAdapter.toJson(writer, value_.cta)
        writer.name("mixpanel")
        stringAdapter.toJson(writer, value_.mixpanel)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is 21 for the prefix and opening parenthesis, plus 19 for the type name, plus 1 for
        // the closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SubscriberCtaAction")
            append(')') }
    }
}
