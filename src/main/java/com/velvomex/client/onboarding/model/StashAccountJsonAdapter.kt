/*
 * Converts StashAccount to and from a JSON object with nine snake_case keys. The constructor asks
 * Moshi for one delegate adapter per field type. fromJson gathers values into local nullable
 * variables in whatever order the keys arrive and skips unknown keys. It checks required fields
 * only after endObject. An explicit null for a required key aborts early with unexpectedNull,
 * while a missing key aborts at construction with missingProperty. toJson writes all nine keys in
 * declaration order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.ZonedDateTime

class StashAccountJsonAdapter(moshi: Moshi) : JsonAdapter<StashAccount>() {
    /**
     * selectName returns each key's position in this list, from 0 for id to 8 for identity, and -1
     * for anything else. The when branches in fromJson must match these positions, so a new key
     * needs both an entry here and a branch.
     */
    private val options = JsonReader.`Options`.of("id", "type", "atlas_id", "state", "title",
            "short_title", "e_signature_agreed_at", "type_title", "identity")

    private val stashAccountIdAdapter = moshi.adapter<StashAccountId>(StashAccountId::class.java,
            emptySet(), "id")
    private val stashAccountTypeAdapter = moshi.adapter<StashAccountType>(StashAccountType::class.java,
            emptySet(), "type")
    /**
     * Used only for atlas_id. The separate String adapter stashAccountAdapter below serves title,
     * short_title and type_title.
     */
    private val stringAccountAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "atlasId")
    private val stashAccountStateAdapter = moshi.adapter<StashAccountState>(StashAccountState::class.java,
            emptySet(), "state")
    private val stashAccountAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "title")
    /**
     * Moshi has no built-in ZonedDateTime adapter, so the Moshi instance must supply one when this
     * adapter is built.
     */
    private val zdtAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(),
            "eSignatureAgreedAt")
    private val identityAdapter = moshi.adapter<Identity>(Identity::class.java, emptySet(),
            "identity")

    override fun fromJson(reader: JsonReader): StashAccount {
        reader.beginObject()
        var id: StashAccountId? = null
        var type: StashAccountType? = null
        var atlasId: String? = null
        var state: StashAccountState? = null
        var title: String? = null
        var shortTitle: String? = null
        var eSignatureAgreedAt: ZonedDateTime? = null
        var typeTitle: String? = null
        var identity: Identity? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stashAccountIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stashAccountTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // There is no null check here. atlasId stays null when atlas_id is JSON null
                    // or absent, and the same holds for e_signature_agreed_at and identity.
                    atlasId = stringAccountAdapter.fromJson(reader)
                }
                3 -> {
                    state = stashAccountStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("state", "state", reader)
                }
                4 -> {
                    title = stashAccountAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                5 -> {
                    // Error helpers take the Kotlin property name first and the JSON key second,
                    // hence shortTitle and short_title.
                    shortTitle = stashAccountAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shortTitle", "short_title", reader)
                }
                6 -> {
                    eSignatureAgreedAt = zdtAdapter.fromJson(reader)
                }
                7 -> {
                    typeTitle = stashAccountAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("typeTitle", "type_title", reader)
                }
                8 -> {
                    identity = identityAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked top to bottom, so JSON missing both type and title reports
        // type.
        return StashAccount(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                atlasId = atlasId,
                state = state ?: throw Util.missingProperty("state", "state", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                shortTitle = shortTitle ?: throw Util.missingProperty("shortTitle",
                        "short_title", reader),
                eSignatureAgreedAt = eSignatureAgreedAt,
                typeTitle = typeTitle ?: throw Util.missingProperty("typeTitle",
                        "type_title", reader),
                identity = identity
        )
    }

    override fun toJson(writer: JsonWriter, value: StashAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stashAccountIdAdapter.toJson(writer, value.id)
        writer.name("type")
        stashAccountTypeAdapter.toJson(writer, value.type)
        // atlas_id, e_signature_agreed_at and identity may be null, and the delegate adapter
        // decides what is written. With serializeNulls off, a JsonWriter drops the key for a null
        // value.
        writer.name("atlas_id")
        stringAccountAdapter.toJson(writer, value.atlasId)
        writer.name("state")
        stashAccountStateAdapter.toJson(writer, value.state)
        writer.name("title")
        stashAccountAdapter.toJson(writer, value.title)
        writer.name("short_title")
        stashAccountAdapter.toJson(writer, value.shortTitle)
        writer.name("e_signature_agreed_at")
        zdtAdapter.toJson(writer, value.eSignatureAgreedAt)
        writer.name("type_title")
        stashAccountAdapter.toJson(writer, value.typeTitle)
        writer.name("identity")
        identityAdapter.toJson(writer, value.identity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StashAccount)"
}
