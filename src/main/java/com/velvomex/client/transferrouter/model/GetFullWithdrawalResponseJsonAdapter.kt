/*
 * Reads and writes the response envelope whose required data key carries a FullWithdrawalData
 * object, passing the nested object to that type's adapter from the supplied Moshi instance.
 * Unrecognised keys are skipped, and either a JSON null or a missing data key ends in an
 * exception.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetFullWithdrawalResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetFullWithdrawalResponse>() {
    public override fun fromJson(reader: JsonReader): GetFullWithdrawalResponse {
        // The trailing underscore separates the local from the JSON key data; error reports pass
        // both names.
        var data_: FullWithdrawalData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = fullWithdrawalDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, so an unknown nested object or array is
                    // passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetFullWithdrawalResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: GetFullWithdrawalResponse?) {
        // A top-level null is refused; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        fullWithdrawalDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 47 is the 21 prefix characters plus 25 for the type name plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetFullWithdrawalResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val fullWithdrawalDataAdapter: JsonAdapter<FullWithdrawalData> =
            moshi.adapter<FullWithdrawalData>(FullWithdrawalData::class.java, emptySet(), "data")
}
