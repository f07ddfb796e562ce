/*
 * Maps CoachCategory to and from a JSON object with eight required keys, handing each value to a
 * nested adapter fetched from Moshi once, at construction. fromJson reads keys in any order into
 * local nullable slots and skips unknown ones. It builds the model only after the object ends, and
 * fails if any key is absent or null. toJson writes all eight keys in a fixed order, with the
 * property imageUrl stored under the JSON key "image".
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.TooltipContent

// code is generated
@Suppress("DEPRECATION")
class CoachCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<CoachCategory>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order, and inserting a name in the middle would shift every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "slug",
        "title",
        "message",
        "image",
        "about",
        "progress",
        "packs"
    )

    /**
     * Id and slug go through their own object adapters, so their values are nested objects such as
     * {"id":{"id":3}} rather than bare numbers or strings.
     */
    private val coachCategoryIdAdapter: JsonAdapter<CoachCategoryId> = moshi.adapter(
        CoachCategoryId::class.java,
        emptySet(),
        "id"
    )

    private val coachCategorySlugAdapter: JsonAdapter<CoachCategorySlug> = moshi.adapter(
        CoachCategorySlug::class.java,
        emptySet(),
        "slug"
    )

    /**
     * This one String adapter serves title, message and image, not only title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val tooltipContentAdapter: JsonAdapter<TooltipContent> = moshi.adapter(
        TooltipContent::class.java,
        emptySet(),
        "about"
    )

    private val coachProgressAdapter: JsonAdapter<CoachProgress> = moshi.adapter(
        CoachProgress::class.java,
        emptySet(),
        "progress"
    )

    /**
     * newParameterizedType builds the List<CoachLevel> type so Moshi can resolve an element
     * adapter, which a raw List class would not carry.
     */
    private val listOfCoachLevelAdapter: JsonAdapter<List<CoachLevel>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CoachLevel::class.java
        ),
        emptySet(),
        "packs"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoachCategory)"

    override fun fromJson(reader: JsonReader): CoachCategory {
        reader.beginObject()
        var id: CoachCategoryId? = null
        var slug: CoachCategorySlug? = null
        var title: String? = null
        var message: String? = null
        var imageUrl: String? = null
        var about: TooltipContent? = null
        var progress: CoachProgress? = null
        var packs: List<CoachLevel>? = null
        // Nothing is validated inside the loop, so keys may arrive in any order, and a key seen
        // twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = coachCategoryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    slug = coachCategorySlugAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slug",
                        "slug",
                        reader
                    )
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                3 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
                4 -> {
                    // The JSON key "image" fills imageUrl, so a null here is reported as property
                    // imageUrl at JSON name image.
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "image",
                        reader
                    )
                }
                5 -> {
                    about = tooltipContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "about",
                        "about",
                        reader
                    )
                }
                6 -> {
                    progress = coachProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "progress",
                        "progress",
                        reader
                    )
                }
                7 -> {
                    // An empty array becomes an empty list, and only null or absence fails.
                    packs = listOfCoachLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "packs",
                        "packs",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so an object lacking both title and packs
        // reports title first.
        return CoachCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
            about = about ?: throw Util.missingProperty("about", "about", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            packs = packs ?: throw Util.missingProperty("packs", "packs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachCategory?) {
        // Null input throws, and callers that need JSON null output have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order follows this fixed sequence whatever order the keys had on input, and each
        // nested adapter decides the shape of its own value.
        writer.beginObject()
        writer.name("id")
        coachCategoryIdAdapter.toJson(writer, value_.id)
        writer.name("slug")
        coachCategorySlugAdapter.toJson(writer, value_.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("about")
        tooltipContentAdapter.toJson(writer, value_.about)
        writer.name("progress")
        coachProgressAdapter.toJson(writer, value_.progress)
        writer.name("packs")
        listOfCoachLevelAdapter.toJson(writer, value_.packs)
        writer.endObject()
    }
}
