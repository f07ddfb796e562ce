/*
 * Converts Tutorial to and from a JSON object with four required keys: title, body, points and
 * animation. Reading collects each key into a nullable local and skips unknown keys. The Tutorial
 * is built only after the whole object is consumed, so a missing key is reported once the object
 * has ended. Writing always emits all four keys in that fixed order, using a shared String
 * adapter, a List<String> adapter and the Animation adapter.
 */
package com.velvomex.client.identity.model.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.identity.model.Animation

class TutorialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tutorial>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "body", "points", "animation")

    /**
     * Both title and body use this adapter, even though it is requested under the title name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
     * that reads each element as a String.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "points",
        )

    private val animationAdapter: JsonAdapter<Animation> =
        moshi.adapter(Animation::class.java, emptySet(), "animation")

    override fun fromJson(reader: JsonReader): Tutorial {
        var title: String? = null
        var body: String? = null
        var point: List<String>? = null
        var animation: Animation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The options indices follow the order title, body, points, animation, so 0 to 3 map
            // to those keys in turn and -1 means the key is unknown.
            when (reader.selectName(options)) {
                0 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                }

                1 -> {
                    body =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "body",
                            "body",
                            reader,
                        )
                }

                2 -> {
                    // This value is held in point and later passed as the points property. An
                    // explicit null for any key throws at once instead of waiting for the
                    // missing-property checks.
                    point =
                        stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "points",
                            "points",
                            reader,
                        )
                }

                3 -> {
                    animation =
                        animationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "animation",
                            "animation",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"title":"A","body":"B","points":[]} ends the loop with animation still null,
        // so the call throws for animation. An empty points list is accepted.
        return Tutorial(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            points = point ?: throw Util.missingProperty("points", "points", reader),
            animation = animation ?: throw Util.missingProperty("animation", "animation", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        tutorial: Tutorial?,
    ) {
        if (tutorial == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, tutorial.title)
        writer.name("body")
        stringAdapter.toJson(writer, tutorial.body)
        writer.name("points")
        stringListAdapter.toJson(writer, tutorial.points)
        writer.name("animation")
        animationAdapter.toJson(writer, tutorial.animation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Tutorial)"
}
