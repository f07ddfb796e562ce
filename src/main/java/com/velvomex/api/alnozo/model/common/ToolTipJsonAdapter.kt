/*
 * Converts ToolTip to and from JSON with the keys title, body and learnMoreUrl. title and body are
 * required strings, while learnMoreUrl may be null or absent. fromJson records in a bit mask
 * whether learnMoreUrl appeared. If it did, the primary constructor is called directly; if not, a
 * synthetic defaults constructor is used, found by reflection once and cached in constructorRef.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.net.URL

class ToolTipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToolTip>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "body",
        "learnMoreUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
        "learnMoreUrl")

    @Volatile
    private var constructorRef: Constructor<ToolTip>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ToolTip").append(')') }

    override fun fromJson(reader: JsonReader): ToolTip {
        var title: String? = null
        var body: String? = null
        var learnMoreUrl: URL? = null
        // -1 sets every bit, marking every defaultable parameter as still needing its default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                2 -> {
                    learnMoreUrl = nullableURLAdapter.fromJson(reader)
                    // This clears bit 2, which stands for learnMoreUrl as the third constructor
                    // parameter, so the mask goes from -1 to -5.
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when learnMoreUrl was read, even as an explicit null, so
        // every argument is known and no defaults are needed.
        if (_mask0 == 0xfffffffb.toInt()) {
            return ToolTip(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    body = body ?: throw Util.missingProperty("body", "body", reader),
                    learnMoreUrl = learnMoreUrl
            )
        } else {
            val localConstructor = this.constructorRef ?:
                ToolTip::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        URL::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults; with -1, the null passed for learnMoreUrl gives way to the declared
            // default.
            return localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    body ?: throw Util.missingProperty("body", "body", reader),
                    learnMoreUrl,
                    _mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ToolTip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("learnMoreUrl")
        // The learnMoreUrl key is written on every call, so a null URL reaches the writer as a
        // null value.
        nullableURLAdapter.toJson(writer, value.learnMoreUrl)
        writer.endObject()
    }
}
