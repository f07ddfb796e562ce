/*
 * Serializes ChangePasswordRequest to a JSON object with the keys old_password and password and
 * parses it back, using one String adapter for both fields. Parsing matches each name by its index
 * in options and skips unknown keys. Both keys must be present with non-null values before the
 * constructor runs. Writing always emits old_password first, then password.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ChangePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequest>() {
    /**
     * Index 0 is old_password and index 1 is password; the branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("old_password", "password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oldPassword")

    override fun toString(): kotlin.String = buildString(43) { append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')') }

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var oldPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oldPassword =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oldPassword", "old_password", reader)
                // The JSON key here is password, not newPassword; a repeated password key
                // overwrites the value read earlier.
                1 -> newPassword =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newPassword", "password", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so {"password":"x"} is read completely and then fails
        // on oldPassword as a missing property.
        return ChangePasswordRequest(
            oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "old_password", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "password", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("old_password")
        stringAdapter.toJson(writer, value_.oldPassword)
        writer.name("password")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}
