/*
 * Converts ReferralManagementData to and from JSON through one Moshi adapter per property. Each
 * adapter is resolved once in the constructor and reused on every call. fromJson sends each
 * matched value to its adapter and stores it in a nullable local. After endObject it checks the
 * required values and builds the data class. toJson writes all nine keys in a fixed order. Two
 * JSON keys differ from the properties they fill: referralTracker feeds inviteTile, and earnings
 * feeds referralTracker.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

internal class ReferralManagementDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReferralManagementData>() {
    /**
     * Positions here must match the when branches in fromJson, from 0 for sourceReferral to 8 for
     * totalAmountEarned. Positions 6 and 7 are the referralTracker and earnings keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceReferral", "referrals",
            "socialGroups", "socialProfiles", "solicitorAgreement", "socialCopy", "referralTracker",
            "earnings", "totalAmountEarned")

    /**
     * The adapter is typed nullable because sourceReferral may be absent or null in the payload.
     */
    private val sourceReferralAdapter: JsonAdapter<SourceReferral?> =
            moshi.adapter(SourceReferral::class.java, emptySet(), "sourceReferral")

    /**
     * A parameterized List<ReferredUser> type is built so that Moshi resolves an element adapter
     * for ReferredUser rather than treating the list as raw.
     */
    private val referralsAdapter: JsonAdapter<List<ReferredUser>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReferredUser::class.java),
            emptySet(), "referrals")

    private val socialGroupsAdapter: JsonAdapter<SocialGroups> =
            moshi.adapter(SocialGroups::class.java, emptySet(), "socialGroups")

    private val socialProfilesAdapter: JsonAdapter<SocialProfiles> =
            moshi.adapter(SocialProfiles::class.java, emptySet(), "socialProfiles")

    private val solicitorAgreementAdapter: JsonAdapter<SolicitorAgreement> =
            moshi.adapter(SolicitorAgreement::class.java, emptySet(), "solicitorAgreement")

    private val socialCopyAdapter: JsonAdapter<SocialCopy?> =
            moshi.adapter(SocialCopy::class.java, emptySet(), "socialCopy")

    private val inviteTileAdapter: JsonAdapter<ReferralInviteTile> =
            moshi.adapter(ReferralInviteTile::class.java, emptySet(), "inviteTile")

    private val referralTrackerAdapter: JsonAdapter<ReferralTracker> =
            moshi.adapter(ReferralTracker::class.java, emptySet(), "referralTracker")

    private val totalAmountEarnedAdapter: JsonAdapter<Money> =
            moshi.adapter(Money::class.java, emptySet(), "totalAmountEarned")

    /**
     * Each local stays null until its key is seen, and a duplicate key simply replaces the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ReferralManagementData {
        var sourceReferral: SourceReferral? = null
        var referrals: List<ReferredUser>? = null
        var socialGroups: SocialGroups? = null
        var socialProfiles: SocialProfiles? = null
        var solicitorAgreement: SolicitorAgreement? = null
        var socialCopy: SocialCopy? = null
        var inviteTile: ReferralInviteTile? = null
        var referralTracker: ReferralTracker? = null
        var totalAmountEarned: Money? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: an explicit null or a missing key leaves
                // sourceReferral null, which the constructor accepts, and socialCopy below works
                // the same way.
                0 -> sourceReferral = sourceReferralAdapter.fromJson(reader)
                1 -> referrals = referralsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("referrals", "referrals", reader)
                2 -> socialGroups = socialGroupsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("socialGroups", "socialGroups", reader)
                3 -> socialProfiles = socialProfilesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("socialProfiles", "socialProfiles", reader)
                4 -> solicitorAgreement = solicitorAgreementAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("solicitorAgreement", "solicitorAgreement",
                        reader)
                5 -> socialCopy = socialCopyAdapter.fromJson(reader)
                // Errors name both the property and the JSON key, here inviteTile and
                // referralTracker, so a failure can be traced back to the payload.
                6 -> inviteTile = inviteTileAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("inviteTile", "referralTracker", reader)
                7 -> referralTracker = referralTrackerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("referralTracker", "earnings", reader)
                8 -> totalAmountEarned = totalAmountEarnedAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalAmountEarned", "totalAmountEarned", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding the value as well keeps the reader on the next name, so extra
                    // keys from the server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so only the first missing one is
        // reported. For example, with referrals and earnings both absent, the error names
        // referrals.
        return ReferralManagementData(
                sourceReferral = sourceReferral,
                referrals = referrals ?: throw Util.missingProperty("referrals", "referrals",
                        reader),
                socialGroups = socialGroups ?: throw Util.missingProperty("socialGroups",
                        "socialGroups", reader),
                socialProfiles = socialProfiles ?: throw Util.missingProperty("socialProfiles",
                        "socialProfiles", reader),
                solicitorAgreement = solicitorAgreement ?:
                        throw Util.missingProperty("solicitorAgreement", "solicitorAgreement",
                        reader),
                socialCopy = socialCopy,
                inviteTile = inviteTile ?: throw Util.missingProperty("inviteTile",
                        "referralTracker", reader),
                referralTracker = referralTracker ?: throw Util.missingProperty("referralTracker",
                        "earnings", reader),
                totalAmountEarned = totalAmountEarned ?:
                        throw Util.missingProperty("totalAmountEarned", "totalAmountEarned",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralManagementData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output carries the same key names fromJson accepts, so writing and then reading back
        // a value gives equal data.
        writer.beginObject()
        writer.name("sourceReferral")
        // The key is written even when sourceReferral is null, and how the null itself comes out
        // is left to its adapter.
        sourceReferralAdapter.toJson(writer, value_.sourceReferral)
        writer.name("referrals")
        referralsAdapter.toJson(writer, value_.referrals)
        writer.name("socialGroups")
        socialGroupsAdapter.toJson(writer, value_.socialGroups)
        writer.name("socialProfiles")
        socialProfilesAdapter.toJson(writer, value_.socialProfiles)
        writer.name("solicitorAgreement")
        solicitorAgreementAdapter.toJson(writer, value_.solicitorAgreement)
        writer.name("socialCopy")
        socialCopyAdapter.toJson(writer, value_.socialCopy)
        // The inviteTile property goes out under referralTracker, mirroring fromJson, so a round
        // trip keeps the value in place.
        writer.name("referralTracker")
        inviteTileAdapter.toJson(writer, value_.inviteTile)
        writer.name("earnings")
        referralTrackerAdapter.toJson(writer, value_.referralTracker)
        writer.name("totalAmountEarned")
        totalAmountEarnedAdapter.toJson(writer, value_.totalAmountEarned)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 prefix characters, 22 for ReferralManagementData
     * and one parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReferralManagementData").append(')')
    }
}
