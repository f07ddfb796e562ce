/*
 * Converts CoachHomeCategory to and from a JSON object for Moshi. The constructor gets one
 * delegate adapter per property type from Moshi. fromJson matches each key against options by
 * index, hands its value to the right delegate, and builds the data class only once the object is
 * fully read. toJson writes all seven keys in a fixed order. All parse progress lives in locals of
 * fromJson, so the fields hold no per-call state.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoachHomeCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachHomeCategory>() {
    /**
     * Positions in this list are the indices selectName returns, so branch 0 is id and branch 6 is
     * possible_score; reordering or inserting a name shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug",
        "level_title", "image", "current_score", "possible_score")

    private val coachCategoryIdAdapter: JsonAdapter<CoachCategoryId> =
        moshi.adapter(CoachCategoryId::class.java, emptySet(), "id")

    /**
     * Shared by title, level_title and image; the trailing name argument does not tie it to the
     * title property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val coachCategorySlugAdapter: JsonAdapter<CoachCategorySlug> =
        moshi.adapter(CoachCategorySlug::class.java, emptySet(), "slug")

    /**
     * Resolved for the primitive int class and shared by current_score and possible_score.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "currentScore")

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of class name and 1 closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CoachHomeCategory").append(')') }

    public override fun fromJson(reader: JsonReader): CoachHomeCategory {
        // A null local means the key has not been seen yet; a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var id: CoachCategoryId? = null
        var title: String? = null
        var slug: CoachCategorySlug? = null
        var levelTitle: String? = null
        var imageUrl: String? = null
        var currentScore: Int? = null
        var possibleScore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails here at once, naming both the property and the
                    // JSON key, instead of surfacing later as a missing key.
                    id = this.coachCategoryIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    slug = this.coachCategorySlugAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("slug", "slug", reader)
                }
                3 -> {
                    levelTitle = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("levelTitle", "level_title", reader)
                }
                4 -> {
                    imageUrl = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "image", reader)
                }
                5 -> {
                    currentScore = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currentScore", "current_score", reader)
                }
                6 -> {
                    possibleScore = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("possibleScore", "possible_score", reader)
                }
                -1 -> {
                    // Both the name and the whole value, nested objects included, must be consumed
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty, so an object
        // lacking only possible_score fails on the last argument.
        return CoachHomeCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            levelTitle = levelTitle ?: throw Util.missingProperty("levelTitle", "level_title",
                reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
            currentScore = currentScore ?: throw Util.missingProperty("currentScore",
                "current_score", reader),
            possibleScore = possibleScore ?: throw Util.missingProperty("possibleScore",
                "possible_score", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CoachHomeCategory?) {
        // A null value cannot be written as an object; callers needing JSON null must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as options and use JSON names, not property names.
        writer.beginObject()
        writer.name("id")
        this.coachCategoryIdAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("slug")
        this.coachCategorySlugAdapter.toJson(writer, value_.slug)
        writer.name("level_title")
        this.stringAdapter.toJson(writer, value_.levelTitle)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("current_score")
        this.intAdapter.toJson(writer, value_.currentScore)
        writer.name("possible_score")
        this.intAdapter.toJson(writer, value_.possibleScore)
        writer.endObject()
    }
}
