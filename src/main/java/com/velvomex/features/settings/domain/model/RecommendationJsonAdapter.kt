/*
 * Converts Recommendation to and from JSON objects with Moshi. fromJson walks the object's keys
 * and matches each against a fixed name table. It decodes the values with string and URL adapters
 * obtained from the Moshi instance and collects them in local variables. After the object closes,
 * it checks that every required field arrived before it builds the model. toJson writes every key
 * in declaration order, passing the two optional ones through even when they are null.
 */
package com.velvomex.features.settings.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * JSON Moshi adapter for [Recommendation].
 */
class RecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<Recommendation>() {

    /**
     * The index of each name in this list is what selectName returns, so the when branches in
     * fromJson depend on this order. An unknown key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "body",
            "cta",
            "icon",
            "action",
            "secondaryAction",
            "slug",
        )

    /**
     * Serves every required string field. Although it is typed nullable, each caller rejects a
     * null result itself.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Serves the optional body and secondaryAction fields, and keeps their null values as they
     * are.
     */
    private val nullableStringAdapter1: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body",
    )

    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): Recommendation {
        reader.beginObject()
        // Each field starts as null, so a required field that is still null after the loop means
        // its key never appeared.
        var title: String? = null
        var body: String? = null
        var cta: String? = null
        var icon: URL? = null
        var action: String? = null
        var secondaryAction: String? = null
        var slug: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails at once with unexpectedNull.
                    // This differs from the missingProperty error, which is raised when the key is
                    // absent.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    }
                }
                1 -> {
                    body = nullableStringAdapter1.fromJson(reader)
                }
                2 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    if (cta == null) {
                        throw Util.unexpectedNull("cta", "cta", reader)
                    }
                }
                3 -> {
                    icon = urlAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                4 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                5 -> {
                    secondaryAction = nullableStringAdapter1.fromJson(reader)
                }
                6 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull(
                            "slug",
                            "slug",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with only title and cta passes the loop, then fails here on icon, the
        // first absent required field in this check order.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (cta == null) {
            throw Util.missingProperty("cta", "cta", reader)
        }
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader)
        }
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        if (slug == null) {
            throw Util.missingProperty("slug", "slug", reader)
        }
        return Recommendation(
            title = title,
            body = body,
            cta = cta,
            icon = icon,
            action = action,
            secondaryAction = secondaryAction,
            slug = slug,
        )
    }

    /**
     * Writes the seven keys in declaration order, and hands body and secondaryAction to their
     * adapter even when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: Recommendation?) {
        if (value_ == null) {
            // Rejects a null Recommendation itself. Only its two optional fields may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter1.toJson(writer, value_.body)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("icon")
        urlAdapter.toJson(writer, value_.icon)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("secondaryAction")
        nullableStringAdapter1.toJson(writer, value_.secondaryAction)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    /**
     * Produces a label naming the model type this adapter handles.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Recommendation").append(')')
    }
}
