/*
 * Converts CoachOverviewResponse to and from a JSON object with six keys, five required and
 * up_next optional. The constructor fetches one Moshi adapter per property. fromJson uses them
 * while scanning keys in any order into local nullable variables, then checks the required ones
 * after the object closes and builds the response. toJson writes all six keys in a fixed order
 * under their JSON names, so about, not tooltipContent, appears on the wire.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.CoachHomeCategory
import com.velvomex.api.coach.model.CoachOverview
import com.velvomex.api.coach.model.CoachRank
import com.velvomex.api.coach.model.CoachUpNext
import com.velvomex.api.alnozo.model.TooltipContent
import java.net.URL

class CoachOverviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachOverviewResponse>() {
    /**
     * Positions here must match the when branches in fromJson, from overview at 0 and up_next at 1
     * through to ranks at 5. Reordering one without the other assigns values to the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("overview", "up_next", "categories", "disclosure_url", "about", "ranks")

    private val coachOverviewAdapter: JsonAdapter<CoachOverview> =
        moshi.adapter(CoachOverview::class.java, emptySet(), "overview")
    /**
     * Declared nullable because up_next is the only property whose null result is kept rather than
     * rejected.
     */
    private val nullableCoachUpNextAdapter: JsonAdapter<CoachUpNext?> =
        moshi.adapter(CoachUpNext::class.java, emptySet(), "upNext")
    /**
     * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for
     * List<CoachHomeCategory> rather than a raw List.
     */
    private val listOfCoachHomeCategoryAdapter: JsonAdapter<List<CoachHomeCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CoachHomeCategory::class.java),
            emptySet(),
            "categories",
        )
    private val uRLAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "disclosureUrl")
    private val tooltipContentAdapter: JsonAdapter<TooltipContent> =
        moshi.adapter(TooltipContent::class.java, emptySet(), "tooltipContent")
    private val listOfCoachRankAdapter: JsonAdapter<List<CoachRank>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CoachRank::class.java),
            emptySet(),
            "ranks",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CoachOverviewResponse)"

    override fun fromJson(reader: JsonReader): CoachOverviewResponse {
        reader.beginObject()
        var overview: CoachOverview? = null
        // Optional: stays null when absent or explicitly null.
        var upNext: CoachUpNext? = null
        var categories: List<CoachHomeCategory>? = null
        var disclosureUrl: URL? = null
        var tooltipContent: TooltipContent? = null
        var ranks: List<CoachRank>? = null
        // A key seen twice keeps its last value, since each branch simply reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> overview = coachOverviewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("overview", "overview", reader)
                1 -> upNext = nullableCoachUpNextAdapter.fromJson(reader)
                2 -> categories = listOfCoachHomeCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)
                // Error calls pass the Kotlin name first and the JSON name second, such as
                // disclosureUrl and disclosure_url, so messages show both.
                3 -> disclosureUrl = uRLAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("disclosureUrl", "disclosure_url", reader)
                4 -> tooltipContent = tooltipContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tooltipContent", "about", reader)
                5 -> ranks = listOfCoachRankAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ranks", "ranks", reader)
                -1 -> {
                    // For {"overview":…,"extra":[1,2]}, selectName returns -1 at extra and
                    // skipValue discards the whole array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in declaration order, so if both categories and ranks
        // are absent, the error names categories.
        return CoachOverviewResponse(
            overview = overview ?: throw Util.missingProperty("overview", "overview", reader),
            upNext = upNext,
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            disclosureUrl = disclosureUrl ?: throw Util.missingProperty("disclosureUrl", "disclosure_url", reader),
            tooltipContent = tooltipContent ?: throw Util.missingProperty("tooltipContent", "about", reader),
            ranks = ranks ?: throw Util.missingProperty("ranks", "ranks", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachOverviewResponse?) {
        // A null response throws rather than writing JSON null; wrap the adapter with nullSafe()
        // when null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in this order whatever order they were read in.
        writer.beginObject()
        writer.name("overview")
        coachOverviewAdapter.toJson(writer, value_.overview)
        writer.name("up_next")
        nullableCoachUpNextAdapter.toJson(writer, value_.upNext)
        writer.name("categories")
        listOfCoachHomeCategoryAdapter.toJson(writer, value_.categories)
        writer.name("disclosure_url")
        uRLAdapter.toJson(writer, value_.disclosureUrl)
        writer.name("about")
        tooltipContentAdapter.toJson(writer, value_.tooltipContent)
        writer.name("ranks")
        listOfCoachRankAdapter.toJson(writer, value_.ranks)
        writer.endObject()
    }
}
