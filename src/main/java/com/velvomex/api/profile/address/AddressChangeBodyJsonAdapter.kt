/*
 * Moshi adapter that reads and writes AddressChangeBody as a JSON object with address and verify
 * keys. While reading, fromJson records in a bit mask which defaulted parameters were seen. If
 * verify was read, it calls the normal constructor. Otherwise it calls a cached Kotlin
 * default-argument constructor, found by reflection, so verify takes its declared default.
 */
package com.velvomex.api.profile.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddressChangeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddressChangeBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("address", "verify")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, setOf(), "address")
    private val verifyAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "verify")

    @Volatile private var constructorCache: Constructor<AddressChangeBody>? = null

    override fun fromJson(reader: JsonReader): AddressChangeBody {
        reader.beginObject()
        var address: Address? = null
        // Only a placeholder: if verify never appears, the mask tells the default constructor to
        // ignore this value.
        var verify: Boolean? = false
        // With all bits set, every defaulted parameter uses its default unless its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                }
                1 -> {
                    verify = verifyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verify", "verify", reader)
                    // Clears bit 1, which is verify's slot, so -1 becomes -3.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means verify was given, so no default is needed; for example,
        // {"address":{…},"verify":false} is built directly.
        if (mask == -3) return AddressChangeBody(address ?: throw Util.missingProperty("address", "address", reader),
            verify!!
        )
        val constructorCache1 = constructorCache
            ?: (AddressChangeBody::class.java.getDeclaredConstructor(Address::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also(
                { constructorCache = it }))
        return constructorCache1.newInstance(address ?: throw Util.missingProperty("address", "address", reader),
            verify,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressChangeBody?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("verify")
        verifyAdapter.toJson(writer, value.verify)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 39 is exact: 21 characters of prefix, 17 for the name and one closing
        // parenthesis.
        return buildString(39) { append("GeneratedJsonAdapter(").append("AddressChangeBody").append(')') }
    }
}
