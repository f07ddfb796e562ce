/*
 * Converts AccountStatusTileContent.AccountStatus to and from a JSON object with five required
 * keys. The constructor resolves one delegate adapter per property from the supplied Moshi
 * instance, and fromJson and toJson route each value through the matching delegate. Reading
 * collects values into local nullable slots while scanning keys in any order. The object is built
 * only after the whole JSON object has been consumed, so a null or absent key fails with a Moshi
 * error instead of producing a partial value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class AccountStatusTileContent_AccountStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountStatusTileContent.AccountStatus>() {
    /**
     * Names are matched by position: selectName returns 0 for "contentId" through 4 for
     * "accountStatusChangedAt". The when branches in fromJson depend on exactly this order, so
     * adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("contentId", "balance", "accountStatus", "accountNextStep",
        "accountStatusChangedAt")

    private val contentIdAdapter: JsonAdapter<ContentId> =
        moshi.adapter<ContentId>(ContentId::class.java, emptySet(), "contentId")

    private val balanceAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java,
        emptySet(), "balance")

    private val accountStatusAdapter: JsonAdapter<AccountStatus> =
        moshi.adapter<AccountStatus>(AccountStatus::class.java, emptySet(), "accountStatus")

    private val accountNextStepAdapter: JsonAdapter<AccountNextStep> =
        moshi.adapter<AccountNextStep>(AccountNextStep::class.java, emptySet(), "accountNextStep")

    /**
     * Timestamps go through whichever ZonedDateTime adapter the Moshi instance provides, so the
     * text format is decided there, not here.
     */
    private val accountStatusChangedAtAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(),
        "accountStatusChangedAt")

    public override fun fromJson(reader: JsonReader): AccountStatusTileContent.AccountStatus {
        var contentId: ContentId? = null
        var balance: Money? = null
        var accountStatus: AccountStatus? = null
        var accountNextStep: AccountNextStep? = null
        var accountStatusChangedAt: ZonedDateTime? = null
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails right here through
                // unexpectedNull. An absent key is reported later, by missingProperty.
                0 -> contentId = contentIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentId", "contentId", reader)
                1 -> balance = balanceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("balance", "balance", reader)
                2 -> accountStatus = accountStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountStatus", "accountStatus", reader)
                3 -> accountNextStep = accountNextStepAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountNextStep", "accountNextStep", reader)
                4 -> accountStatusChangedAt = accountStatusChangedAtAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountStatusChangedAt", "accountStatusChangedAt",
                        reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its whole value, including
                    // nested objects, are skipped so the loop continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction runs after endObject, so absent keys are only checked once every key has
        // been seen. Example: an object with every key but "balance" leaves balance null and
        // throws a missingProperty error naming balance.
        return AccountStatusTileContent.AccountStatus(
                contentId = contentId ?: throw Util.missingProperty("contentId", "contentId",
                        reader),
                balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
                accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus",
                        "accountStatus", reader),
                accountNextStep = accountNextStep ?: throw Util.missingProperty("accountNextStep",
                        "accountNextStep", reader),
                accountStatusChangedAt = accountStatusChangedAt ?: throw
                        Util.missingProperty("accountStatusChangedAt", "accountStatusChangedAt",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_:
            AccountStatusTileContent.AccountStatus?) {
        // A null value is refused rather than written as a bare null; callers needing null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written unconditionally, in the same order as the options list.
        writer.beginObject()
        writer.name("contentId")
        contentIdAdapter.toJson(writer, value_.contentId)
        writer.name("balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.name("accountStatus")
        accountStatusAdapter.toJson(writer, value_.accountStatus)
        writer.name("accountNextStep")
        accountNextStepAdapter.toJson(writer, value_.accountNextStep)
        writer.name("accountStatusChangedAt")
        accountStatusChangedAtAdapter.toJson(writer, value_.accountStatusChangedAt)
        writer.endObject()
    }

    /**
     * The 60 passed to buildString is only an initial capacity hint for the builder.
     */
    public override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("AccountStatusTileContent.AccountStatus").append(')')
        }
}
