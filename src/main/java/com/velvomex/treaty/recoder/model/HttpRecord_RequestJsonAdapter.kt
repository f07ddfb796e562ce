/*
 * Converts HttpRecord.Request to and from JSON with the keys timeMillis, headers and body, where
 * headers maps each name to a list of values. Reading requires timeMillis and headers, and mask0
 * records whether body appeared. If body appeared, the normal constructor runs; otherwise a
 * constructor found by reflection lets Request fill body from its own default. Writing always
 * emits all three keys in that order and hands body to the Body adapter.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HttpRecord_RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HttpRecord.Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeMillis",
        "headers",
        "body")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "timeMillis")

    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter<Map<String, List<String>>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
        "headers")

    private val nullableBodyAdapter: JsonAdapter<HttpRecord.Body?> = moshi.adapter<HttpRecord.Body?>(HttpRecord.Body::class.java,
        emptySet(), "body")

    /**
     * Caches the reflected default-arguments constructor after its first lookup; concurrent first
     * calls may each look it up, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<HttpRecord.Request>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("HttpRecord.Request").append(')') }

    override fun fromJson(reader: JsonReader): HttpRecord.Request {
        var timeMillis: Long? = null
        var headers: Map<String, List<String>>? = null
        var body: HttpRecord.Body? = null
        // All bits set means every parameter still takes its default. A bit is cleared when its
        // value is read, and bit 2 stands for body, the third constructor parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> timeMillis = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timeMillis", "timeMillis", reader)
                1 -> headers = this.mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("headers", "headers", reader)
                2 -> {
                    body = this.nullableBodyAdapter.fromJson(reader)
                    // This bit is cleared even when body is JSON null, so an explicit null reaches
                    // the constructor instead of the default: -1 and 0xfffffffb gives 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with body leaves mask0 at 0xfffffffb and takes this direct path. Input
        // without body leaves mask0 at -1, with bit 2 still set, and goes to the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return HttpRecord.Request(
                timeMillis = timeMillis ?: throw Util.missingProperty("timeMillis", "timeMillis",
                    reader),
                headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
                body = body
            )
        } else {
            // Kotlin's default-arguments constructor takes the normal parameters, then the Int
            // mask, then a marker. A set mask bit makes it ignore the value passed and use the
            // declared default, so passing null for body here is fine.
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
                    HttpRecord.Request::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Map::class.java, HttpRecord.Body::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                timeMillis ?: throw Util.missingProperty("timeMillis", "timeMillis", reader),
                headers ?: throw Util.missingProperty("headers", "headers", reader),
                body,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HttpRecord.Request?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeMillis")
        this.longAdapter.toJson(writer, value_.timeMillis)
        writer.name("headers")
        this.mapOfStringListOfStringAdapter.toJson(writer, value_.headers)
        writer.name("body")
        this.nullableBodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
