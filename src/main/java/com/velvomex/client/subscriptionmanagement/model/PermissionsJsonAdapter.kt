/*
 * Maps Permissions to and from a JSON object with two booleans, one for each allowed action. Both
 * flags are required. An absent key fails after the object is read, and an explicit null fails as
 * soon as it is met, so neither flag silently defaults to false. The names in options and the when
 * indices must stay aligned.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [Permissions].
 * Wire shape: `{ "changeBillingPeriod": true, "useOnlyPlastic": false }`.
 */
class PermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<Permissions>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("changeBillingPeriod", "useOnlyPlastic")
    /**
     * Both flags are Boolean, so this one adapter reads and writes both of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "changeBillingPeriod")

    override fun toString(): String = "GeneratedJsonAdapter(Permissions)"

    override fun fromJson(reader: JsonReader): Permissions {
        var changeBillingPeriod: Boolean? = null
        var useOnlyPlastic: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> changeBillingPeriod = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("changeBillingPeriod", "changeBillingPeriod", reader)
                1 -> useOnlyPlastic = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("useOnlyPlastic", "useOnlyPlastic", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName must run
                    // before skipValue. An added key such as "extra": {...} is then consumed
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Permissions(
            changeBillingPeriod = changeBillingPeriod
                ?: throw Util.missingProperty("changeBillingPeriod", "changeBillingPeriod", reader),
            useOnlyPlastic = useOnlyPlastic
                ?: throw Util.missingProperty("useOnlyPlastic", "useOnlyPlastic", reader),
        )
    }

    /**
     * A null argument throws rather than writing JSON null; nullable fields need a null-safe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Permissions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changeBillingPeriod")
        booleanAdapter.toJson(writer, value_.changeBillingPeriod)
        writer.name("useOnlyPlastic")
        booleanAdapter.toJson(writer, value_.useOnlyPlastic)
        writer.endObject()
    }
}
