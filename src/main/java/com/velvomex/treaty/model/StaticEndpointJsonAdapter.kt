/*
 * Reads and writes the StaticEndpoint JSON object for Moshi. fromJson collects the fields by name
 * and skips unknown ones. Whether contractId appeared is recorded in mask. If it appeared, the
 * public constructor is used. If not, a reflectively found defaults constructor is used so that
 * contractId gets its declared default. That constructor is looked up once and kept in
 * constructorRef.
 */
package com.velvomex.treaty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticEndpointJsonAdapter(moshi: Moshi) : JsonAdapter<StaticEndpoint>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("variant", "endpoint", "contractId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "variant")
    /**
     * Separate from stringAdapter so that an explicit JSON null for contractId is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contractId")

    /**
     * Threads that race on the first lookup may each find the constructor; each stores an
     * equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<StaticEndpoint>? = null

    override fun fromJson(reader: JsonReader): StaticEndpoint {
        reader.beginObject()
        var variant: String? = null
        var endpoint: String? = null
        var contractId: String? = null
        // -1 has every bit set, meaning use the defaults. Bit 2 (value 4) stands for contractId,
        // the third parameter, and clearing it gives -1 and not 4, which is -5.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for variant or endpoint throws at once. An absent key throws only
                // after the object is closed. A repeated key keeps its last value.
                0 -> variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant", "variant", reader)
                1 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
                2 -> {
                    contractId = nullableStringAdapter.fromJson(reader)
                    // contractId was read, so its default value is not needed
                    mask = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -5) {
            return StaticEndpoint(
                variant = variant ?: throw Util.missingProperty("variant", "variant", reader),
                endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
                contractId = contractId
            )
        }

        // Use the synthetic defaults constructor so that contractId takes its default value
        val constructor = constructorRef ?: StaticEndpoint::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter. mask still has contractId's bit set, so
        // the default is applied.
        return constructor.newInstance(
            variant ?: throw Util.missingProperty("variant", "variant", reader),
            endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
            contractId,
            mask,
            null
        )
    }

    /**
     * Writes all three keys, with contractId written as null when it is absent.
     */
    override fun toJson(writer: JsonWriter, value: StaticEndpoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variant")
        stringAdapter.toJson(writer, value.variant)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.name("contractId")
        nullableStringAdapter.toJson(writer, value.contractId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StaticEndpoint)"
}
