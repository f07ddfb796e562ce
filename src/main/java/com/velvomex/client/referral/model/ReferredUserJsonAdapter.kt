/*
 * Reads and writes ReferredUser as a JSON object with eight keys, using delegate adapters obtained
 * from Moshi once at construction. fromJson walks the object's keys, matches each against options,
 * stores the decoded value in a local variable, and builds the ReferredUser after the object
 * closes. Only message is required. Every other property may be absent or JSON null and simply
 * stays null. toJson emits all eight keys in a fixed order and passes nullable values to the
 * delegates unchanged.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Custom JSON Adapter for [ReferredUser].
 */
class ReferredUserJsonAdapter(moshi: Moshi) : JsonAdapter<ReferredUser>() {
    /**
     * The index of each name here selects the when branch in fromJson that handles it. Reordering
     * one without the other sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastInitial", "message",
        "status", "socialCopy", "detailStatus", "promoType", "cta")

    /**
     * This one String adapter is shared by firstName, lastInitial, promoType and cta, because all
     * four are nullable strings decoded the same way.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "firstName")

    /**
     * This adapter is requested with the same type and no annotations as stringAdapter. What makes
     * message strict is the null check in fromJson, not this adapter.
     */
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "message")

    private val statusAdapter: JsonAdapter<ReferredUserStatus?> = moshi.adapter(ReferredUserStatus::class.java, emptySet(), "status")

    private val socialCopyAdapter: JsonAdapter<SocialCopy?> = moshi.adapter(SocialCopy::class.java, emptySet<Annotation>(), "socialCopy")

    private val detailStatusAdapter: JsonAdapter<ReferredDetailStatus?> = moshi.adapter(ReferredDetailStatus::class.java, emptySet<Annotation>(), "detailStatus")

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(34).append("GeneratedJsonAdapter(").append("ReferredUser").append(')')

        return builder.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReferredUser {
        var firstName: String? = null
        var lastInitial: String? = null
        var message: String? = null
        var status: ReferredUserStatus? = null
        var socialCopy: SocialCopy? = null
        var detailStatus: ReferredDetailStatus? = null
        var promoType: String? = null
        var cta: String? = null


        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> lastInitial = stringAdapter.fromJson(reader)
                // A JSON null for message fails at once, while an absent message is caught only
                // when the object is built.
                2 -> message = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> status = statusAdapter.fromJson(reader)
                4 -> socialCopy = socialCopyAdapter.fromJson(reader)
                5 -> detailStatus = detailStatusAdapter.fromJson(reader)
                6 -> promoType = stringAdapter.fromJson(reader)
                7 -> cta = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, {"message":"Hi"} yields a ReferredUser whose message is "Hi" and whose
        // other seven properties are null.
        return ReferredUser(
            firstName = firstName,
            lastInitial = lastInitial,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status,
            socialCopy = socialCopy,
            detailStatus = detailStatus,
            promoType = promoType,
            cta = cta
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReferredUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastInitial")
        stringAdapter.toJson(writer, value_.lastInitial)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("socialCopy")
        socialCopyAdapter.toJson(writer, value_.socialCopy)
        writer.name("detailStatus")
        detailStatusAdapter.toJson(writer, value_.detailStatus)
        writer.name("promoType")
        stringAdapter.toJson(writer, value_.promoType)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
