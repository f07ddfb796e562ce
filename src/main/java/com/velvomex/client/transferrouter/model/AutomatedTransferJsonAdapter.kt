/*
 * Converts AutomatedTransfer to and from a JSON object with two keys. The status goes through an
 * enum adapter and the date through a LocalDate adapter, both obtained from the Moshi instance.
 * fromJson collects each field into a local while scanning keys and builds the object only after
 * the closing brace, so key order in the input does not matter.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.LocalDate

public class AutomatedTransferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutomatedTransfer>() {
    /**
     * The order sets the indices that selectName returns to the when branches in fromJson: 0 is
     * status and 1 is the snake_case date key, which differs from the Kotlin property name.
     * Reordering the names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "first_available_execution_date")

    private val statusAdapter: JsonAdapter<AutomatedTransferStatus> =
            moshi.adapter(AutomatedTransferStatus::class.java, emptySet(), "status")

    private val firstAvailableTransferDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "firstAvailableTransferDate")

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AutomatedTransfer").append(')')
    }

    public override fun fromJson(reader: JsonReader): AutomatedTransfer {
        var status: AutomatedTransferStatus? = null
        var firstAvailableTransferDate: LocalDate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null status throws here at once; an absent status throws later via
                // missingProperty.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> firstAvailableTransferDate =
                        firstAvailableTransferDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AutomatedTransfer(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            firstAvailableTransferDate = firstAvailableTransferDate)
    }

    public override fun toJson(writer: JsonWriter, value_: AutomatedTransfer?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("first_available_execution_date")
        firstAvailableTransferDateAdapter.toJson(writer, value_.firstAvailableTransferDate)
        writer.endObject()
    }
}
