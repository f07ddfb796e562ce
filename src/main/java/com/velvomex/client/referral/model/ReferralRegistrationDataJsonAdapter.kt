/*
 * Reads and writes ReferralRegistrationData by hand, passing each field to a Moshi adapter
 * resolved once at construction. fromJson accepts keys in any order, keeps the last value of a
 * repeated key and skips unknown keys. It checks the five required fields only after the closing
 * brace. toJson writes all seven names in a fixed order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class ReferralRegistrationDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralRegistrationData>() {
    /**
     * selectName returns a name's index in this list, so the when branches in fromJson must keep
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "socialCopy", "iconUrl", "solicitorAgreement",
            "disclosure", "ctaCopy", "sourceReferral")

    /**
     * The empty set means no qualifier annotations, and the last argument names the property for
     * lookup errors.
     */
    private val headerTooltipAdapter: JsonAdapter<HeaderTooltip> =
            moshi.adapter(HeaderTooltip::class.java, emptySet(), "header")

    private val socialCopyAdapter: JsonAdapter<SocialCopy?> =
            moshi.adapter(SocialCopy::class.java, emptySet(), "socialCopy")

    private val urlAdapter: JsonAdapter<URL> =
            moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    private val solicitorAgreementAdapter: JsonAdapter<SolicitorAgreement> =
            moshi.adapter(SolicitorAgreement::class.java, emptySet(), "solicitorAgreement")

    private val disclosureRegistrationAdapter: JsonAdapter<DisclosureRegistration> =
            moshi.adapter(DisclosureRegistration::class.java, emptySet(), "disclosure")

    private val ctaCopyAdapter: JsonAdapter<CtaCopy> =
            moshi.adapter(CtaCopy::class.java, emptySet(), "ctaCopy")

    private val sourceReferralAdapter: JsonAdapter<SourceReferral?> =
            moshi.adapter(SourceReferral::class.java, emptySet(), "sourceReferral")

    override fun fromJson(reader: JsonReader): ReferralRegistrationData {
        reader.beginObject()
        // A null left here after the loop means the key was absent, because an explicit null for a
        // required field throws inside the loop.
        var header: HeaderTooltip? = null
        var socialCopy: SocialCopy? = null
        var iconUrl: URL? = null
        var solicitorAgreement: SolicitorAgreement? = null
        var disclosure: DisclosureRegistration? = null
        var ctaCopy: CtaCopy? = null
        var sourceReferral: SourceReferral? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here through unexpectedNull, separately
                // from the missingProperty failure raised for an absent key.
                0 -> header = headerTooltipAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> socialCopy = socialCopyAdapter.fromJson(reader)
                2 -> iconUrl = urlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                3 -> solicitorAgreement = solicitorAgreementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("solicitorAgreement", "solicitorAgreement", reader)
                4 -> disclosure = disclosureRegistrationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disclosure", "disclosure", reader)
                5 -> ctaCopy = ctaCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ctaCopy", "ctaCopy", reader)
                6 -> sourceReferral = sourceReferralAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key, such as "extra": [1, 2], yields -1. Both its name and its
                    // entire value must be consumed, or the loop would misread the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates these arguments in order, so when several keys are missing, header is
        // the one reported.
        return ReferralRegistrationData(
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                socialCopy = socialCopy,
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                solicitorAgreement = solicitorAgreement ?: throw Util.missingProperty("solicitorAgreement", "solicitorAgreement", reader),
                disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
                ctaCopy = ctaCopy ?: throw Util.missingProperty("ctaCopy", "ctaCopy", reader),
                sourceReferral = sourceReferral
        )
    }


    override fun toJson(writer: JsonWriter, value_: ReferralRegistrationData?) {
        if (value_ == null) {
            // Null values are refused, so callers that may hold a null must use nullSafe() on this
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerTooltipAdapter.toJson(writer, value_.header)
        // The name is written even for a null socialCopy or sourceReferral. Whether the null
        // reaches the output depends on the adapter and the writer's settings.
        writer.name("socialCopy")
        socialCopyAdapter.toJson(writer, value_.socialCopy)
        writer.name("iconUrl")
        urlAdapter.toJson(writer, value_.iconUrl)
        writer.name("solicitorAgreement")
        solicitorAgreementAdapter.toJson(writer, value_.solicitorAgreement)
        writer.name("disclosure")
        disclosureRegistrationAdapter.toJson(writer, value_.disclosure)
        writer.name("ctaCopy")
        ctaCopyAdapter.toJson(writer, value_.ctaCopy)
        writer.name("sourceReferral")
        sourceReferralAdapter.toJson(writer, value_.sourceReferral)
        writer.endObject()
    }


    /**
     * 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ReferralRegistrationData")
        append(')')
    }
}
