/*
 * Converts a SubscriberCtaAction to and from a two-key JSON object, passing cta to an adapter for
 * Cta and mixpanel to a String adapter. fromJson accepts the keys in either order and skips any
 * others. It throws if either key is null or absent. toJson writes cta and then mixpanel every
 * time.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.common.Cta

public class SubscriberCtaActionJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriberCtaAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cta",
            "mixpanel")

    private val ctaAdapter: JsonAdapter<Cta> = moshi.adapter(Cta::class.java, emptySet(), "cta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "mixpanel")

    /**
     * 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriberCtaAction").append(')')
    }

    public override fun fromJson(reader: JsonReader): SubscriberCtaAction  {
        var cta: Cta? = null
        var mixpanel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null cta fails here, while an absent cta fails only at the missingProperty
                // check after endObject.
                0 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                1 -> mixpanel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mixpanel", "mixpanel",
                        reader)
            }
        }
        // endObject runs before the object is built, so the reader is left positioned after this
        // object for any enclosing adapter.
        reader.endObject()
        return SubscriberCtaAction(
                cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
                mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriberCtaAction?) {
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
}
