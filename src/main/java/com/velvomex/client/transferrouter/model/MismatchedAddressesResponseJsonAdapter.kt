/*
 * Reads and writes a MismatchedAddressesResponse as an object with the single required key
 * "mismatchedAddresses", holding a JSON array. The array is handled by a list adapter that Moshi
 * builds from List<MismatchedAddress>, and that adapter passes each element to the
 * MismatchedAddress adapter. Unknown keys are skipped, and a missing or null array throws.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MismatchedAddressesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MismatchedAddressesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mismatchedAddresses")

    /**
     * The parameterized type is needed because List::class.java alone carries no element type. An
     * empty array decodes to an empty list, which is accepted.
     */
    private val mismatchedAddressesAdapter: JsonAdapter<List<MismatchedAddress>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MismatchedAddress::class.java),
        emptySet(), "mismatchedAddresses")

    public override fun fromJson(reader: JsonReader): MismatchedAddressesResponse {
        reader.beginObject()
        var mismatchedAddresses: List<MismatchedAddress>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mismatchedAddresses = mismatchedAddressesAdapter.fromJson(reader)
                    // A null array is rejected, but the list adapter decides whether null elements
                    // inside it are allowed.
                    if (mismatchedAddresses == null) {
                        throw Util.unexpectedNull("mismatchedAddresses", "mismatchedAddresses",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown sibling keys are consumed whole, nested arrays or objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here rather than producing an empty list.
        return MismatchedAddressesResponse(
            mismatchedAddresses = mismatchedAddresses ?:
            throw Util.missingProperty("mismatchedAddresses", "mismatchedAddresses", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MismatchedAddressesResponse?) {
        // Refuses null input; nullSafe() is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mismatchedAddresses")
        mismatchedAddressesAdapter.toJson(writer, value_.mismatchedAddresses)
        writer.endObject()
    }

    /**
     * 49 is 21 + 27 characters for MismatchedAddressesResponse + 1.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MismatchedAddressesResponse").append(')')
    }
}
