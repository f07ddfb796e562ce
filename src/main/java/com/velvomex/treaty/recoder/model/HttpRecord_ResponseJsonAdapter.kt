/*
 * Converts HttpRecord.Response to and from a JSON object with seven keys: timing, headers, TLS
 * details, status code, message and an optional body. fromJson requires timeMillis, headers, code
 * and message, and accepts tlsVersion and cipherSuite when absent or null. It records in mask0
 * whether body was present. That choice decides between the direct constructor and a reflected one
 * that applies Response's default for body. toJson writes every key in the order of the options
 * table.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HttpRecord_ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HttpRecord.Response>() {
    /**
     * The index of each name here is what selectName returns and matches the when branch numbers.
     * body, at index 6, is also the seventh constructor parameter, which is why its mask bit is
     * 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeMillis",
        "headers",
        "tlsVersion",
        "cipherSuite",
        "code",
        "message",
        "body")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "timeMillis")

    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter<Map<String, List<String>>>(Types.newParameterizedType(Map::class.java, String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "headers")

    /**
     * This adapter serves both tlsVersion and cipherSuite, so either may be null on input and on
     * output.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "tlsVersion")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    private val nullableBodyAdapter: JsonAdapter<HttpRecord.Body?> = moshi.adapter<HttpRecord.Body?>(HttpRecord.Body::class.java,
        emptySet(), "body")

    @Volatile
    private var constructorRef: Constructor<HttpRecord.Response>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("HttpRecord.Response").append(')') }

    override fun fromJson(reader: JsonReader): HttpRecord.Response {
        var timeMillis: Long? = null
        var headers: Map<String, List<String>>? = null
        var tlsVersion: String? = null
        var cipherSuite: String? = null
        var code: Int? = null
        var message: String? = null
        var body: HttpRecord.Body? = null
        // mask0 starts with all bits set, and only bit 6 (body) is ever cleared, so it ends as
        // either -1 or 0xffffffbf.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> timeMillis = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timeMillis", "timeMillis", reader)
                1 -> headers = this.mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("headers", "headers", reader)
                // No mask bit is cleared for these two fields, so when they are absent they stay
                // null and are passed as null to either constructor.
                2 -> tlsVersion = this.nullableStringAdapter.fromJson(reader)
                3 -> cipherSuite = this.nullableStringAdapter.fromJson(reader)
                4 -> code = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                5 -> message = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                6 -> {
                    body = this.nullableBodyAdapter.fromJson(reader)
                    // Example: -1 and 0xffffffbf clears only bit 6, giving 0xffffffbf; this runs
                    // even when body is JSON null.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch runs when body appeared in the input. Required fields still throw
        // missingProperty if absent, and unknown keys never affect this choice because they are
        // skipped.
        if (mask0 == 0xffffffbf.toInt()) {
            return HttpRecord.Response(
                timeMillis = timeMillis ?: throw Util.missingProperty("timeMillis", "timeMillis",
                    reader),
                headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
                tlsVersion = tlsVersion,
                cipherSuite = cipherSuite,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                body = body
            )
        } else {
            // The parameter types must list the seven fields in declaration order, then the Int
            // mask, then the marker; if Response's constructor changes, this lookup throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
                    HttpRecord.Response::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Map::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, HttpRecord.Body::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            // With bit 6 set, the null passed for body is ignored and Response's declared default
            // is used; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                timeMillis ?: throw Util.missingProperty("timeMillis", "timeMillis", reader),
                headers ?: throw Util.missingProperty("headers", "headers", reader),
                tlsVersion,
                cipherSuite,
                code ?: throw Util.missingProperty("code", "code", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                body,
                mask0,
                null
            )
        }
    }

    /**
     * A null Response throws instead of writing JSON null. Keys are written in a fixed order no
     * matter what order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: HttpRecord.Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeMillis")
        this.longAdapter.toJson(writer, value_.timeMillis)
        writer.name("headers")
        this.mapOfStringListOfStringAdapter.toJson(writer, value_.headers)
        writer.name("tlsVersion")
        this.nullableStringAdapter.toJson(writer, value_.tlsVersion)
        writer.name("cipherSuite")
        this.nullableStringAdapter.toJson(writer, value_.cipherSuite)
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("body")
        this.nullableBodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
