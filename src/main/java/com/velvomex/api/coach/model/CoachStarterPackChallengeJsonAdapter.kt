/*
 * Reads and writes CoachStarterPackChallenge as a flat JSON object of eight required keys, handing
 * each value to a Moshi adapter obtained once in the constructor. fromJson fills one nullable
 * local per key while it scans the object, then builds the challenge after endObject, so input key
 * order does not matter but every key must be present. toJson writes the same eight keys in a
 * fixed order, mapping cardId to the snake_case name card_id. The three text fields share one
 * String adapter.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.utils.I


class CoachStarterPackChallengeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachStarterPackChallenge>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches below
     * depend on this order; a new key must be appended here and given a branch with the next
     * index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "slug",
            "title",
            "subtitle",
            "message",
            "card_id",
            "amount",
            "state",
        )

    private val coachStarterPackChallengeIdAdapter: JsonAdapter<CoachStarterPackChallengeId> =
        moshi.adapter(
            CoachStarterPackChallengeId::class.java,
            emptySet(),
            "id",
        )

    private val coachStarterPackChallengeSlugAdapter: JsonAdapter<CoachStarterPackChallengeSlug> =
        moshi.adapter(
            CoachStarterPackChallengeSlug::class.java,
            emptySet(),
            "slug",
        )

    /**
     * One String adapter serves title, subtitle and message; the "title" name passed here only
     * labels the lookup in Moshi's error messages and does not limit which keys use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cardId")

    /**
     * The amount value is delegated entirely to Moshi's adapter for I, whatever JSON form that
     * takes.
     */
    private val moneyLegacyAdapter: JsonAdapter<I> = moshi.adapter(I::class.java, emptySet(), "amount")

    private val coachChallengeStateAdapter: JsonAdapter<CoachChallengeState> =
        moshi.adapter(
            CoachChallengeState::class.java,
            emptySet(),
            "state",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CoachStarterPackChallenge)"

    override fun fromJson(reader: JsonReader): CoachStarterPackChallenge {
        var id: CoachStarterPackChallengeId? = null
        var slug: CoachStarterPackChallengeSlug? = null
        var title: String? = null
        var subtitle: String? = null
        var message: String? = null
        var cardId: Int? = null
        var amount: I? = null
        var state: CoachChallengeState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key overwrites its local, so with a duplicate key the last value wins; unknown
            // keys are skipped whole, nested objects or arrays included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is refused with a JsonDataException carrying the
                    // reader's path, instead of being treated like an absent key.
                    id =
                        coachStarterPackChallengeIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    slug =
                        coachStarterPackChallengeSlugAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
                2 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    subtitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                4 -> {
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                }
                // Index 5 is "card_id"; the JSON name differs from the property, which is why the
                // error quotes both cardId and card_id.
                5 -> {
                    cardId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardId", "card_id", reader)
                }
                6 -> {
                    amount =
                        moneyLegacyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                7 -> {
                    state =
                        coachChallengeStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("state", "state", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only now, one at a time in argument order; for input lacking
        // both slug and state, the error names slug.
        return CoachStarterPackChallenge(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CoachStarterPackChallenge?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this fixed order whatever order they were read in, so a read-then-write
        // round trip can reorder the object and drops any unknown keys that were skipped.
        writer.beginObject()
        writer.name("id")
        coachStarterPackChallengeIdAdapter.toJson(writer, value_.id)
        writer.name("slug")
        coachStarterPackChallengeSlugAdapter.toJson(writer, value_.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("card_id")
        intAdapter.toJson(writer, value_.cardId)
        writer.name("amount")
        moneyLegacyAdapter.toJson(writer, value_.amount)
        writer.name("state")
        coachChallengeStateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
