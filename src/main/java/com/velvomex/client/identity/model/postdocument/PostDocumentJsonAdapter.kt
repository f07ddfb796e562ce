/*
 * Reads and writes PostDocument objects, delegating each field to an adapter fetched once per
 * instance. fromJson records in an int bitmask whether the optional dalratixDocumentId key was
 * seen, then picks a construction path. If the key was seen it uses the plain constructor; if not,
 * it uses Kotlin's default-argument constructor through reflection so the data class default
 * applies. That reflected constructor is looked up once and cached. type and captureMethod must be
 * present and non-null, and unknown keys are skipped.
 */
package com.velvomex.client.identity.model.postdocument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.identity.model.CaptureMethod
import com.velvomex.client.identity.model.DocumentType
import java.lang.reflect.Constructor

class PostDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDocument>() {

    private val options = JsonReader.Options.of("type", "captureMethod", "dalratixDocumentId")

    private val typeAdapter: JsonAdapter<DocumentType> =
        moshi.adapter(DocumentType::class.java, emptySet(), "type")

    private val captureMethodAdapter: JsonAdapter<CaptureMethod> =
            moshi.adapter(CaptureMethod::class.java, emptySet(), "captureMethod")

    /**
     * Its result is stored without a null check, so a JSON null for dalratixDocumentId is
     * accepted.
     */
    private val dalratixDocumentIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dalratixDocumentId")

    /**
     * Holds the default-argument constructor after its first lookup; concurrent first calls may
     * each look it up, and the last one written is kept.
     */
    @Volatile
    private var constructorCache: Constructor<PostDocument>? = null

    override fun fromJson(reader: JsonReader): PostDocument {
        var type: DocumentType? = null
        var captureMethod: CaptureMethod? = null
        var dalratixDocumentId: String? = null
        // Bit 2 stays set while dalratixDocumentId is absent; -1 means every default still applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    captureMethod = captureMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captureMethod", "captureMethod", reader)
                }
                2 -> {
                    dalratixDocumentId = dalratixDocumentIdAdapter.fromJson(reader)
                    // Clears bit 2, so -1 becomes -5, which equals 0xfffffffb; this marks the
                    // argument as supplied even when the JSON value was null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the key was read, so every argument is known and no reflection is
        // needed; an explicit null and the default null give the same field.
        if (mask0 == 0xfffffffb.toInt()) {
            return PostDocument(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                captureMethod = captureMethod ?: throw Util.missingProperty("captureMethod", "captureMethod", reader),
                dalratixDocumentId = dalratixDocumentId
            )
        } else {
            // Looks up the constructor that takes the three properties plus the int mask and a
            // marker; the mask passed below tells it which parameters to replace with their
            // defaults.
            val localConstructor = this.constructorCache ?: PostDocument::class.java.getDeclaredConstructor(DocumentType::class.java, CaptureMethod::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            val typedValue = localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                captureMethod ?: throw Util.missingProperty("captureMethod", "captureMethod", reader),
                dalratixDocumentId, mask0, null
            )
            return typedValue
        }
    }

    override fun toJson(writer: JsonWriter, value: PostDocument?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("captureMethod")
        captureMethodAdapter.toJson(writer, value.captureMethod)
        writer.name("dalratixDocumentId")
        dalratixDocumentIdAdapter.toJson(writer, value.dalratixDocumentId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PostDocument)"
}
