/*
 * Converts ProviderData to and from a JSON object with one member, app_instance_id, whose value
 * goes through a FirebaseId adapter fetched from Moshi once at construction. Reading collects that
 * value while walking the object and builds ProviderData only after endObject; writing emits the
 * same one-member object.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProviderData].
 */
class ProviderDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderData>() {

    /**
     * Index 0 here must line up with the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_instance_id")

    private val appInstanceIdAdapter: JsonAdapter<FirebaseId> =
        moshi.adapter(
            FirebaseId::class.java,
            emptySet(),
            "appInstanceId",
        )

    override fun fromJson(reader: JsonReader): ProviderData {
        var appInstanceId: FirebaseId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appInstanceId = appInstanceIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appInstanceId", "app_instance_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be detected after the loop, so {} or {"x":1} throws here, while an
        // explicit null has already thrown inside the loop.
        return ProviderData(
            appInstanceId = appInstanceId
                ?: throw Util.missingProperty("appInstanceId", "app_instance_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProviderData?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("app_instance_id")
        appInstanceIdAdapter.toJson(writer, value.appInstanceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProviderData)"
}
