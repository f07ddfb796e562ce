/*
 * Reads and writes Account as a JSON object of eight named fields. Construction fetches one
 * adapter per field type from the given Moshi, and both directions reuse them. fromJson gathers
 * each recognized field into a nullable local, skips unknown names, and after closing the object
 * builds Account, requiring every field except accountNumber and routingNumber. toJson emits all
 * eight names in a fixed order through the same adapters.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class AccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Account>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 7
     * depend on this order; moving a name without moving its branch would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "nextStep",
            "accountNumber",
            "routingNumber",
            "disabledFeatures",
            "statusUpdatedAt",
            "partnerType",
        )

    private val idAdapter: JsonAdapter<AccountId> = moshi.adapter(AccountId::class.java, emptySet(), "id")

    private val statusAdapter: JsonAdapter<AccountStatus> = moshi.adapter(AccountStatus::class.java, emptySet(), "status")

    private val nextStepAdapter: JsonAdapter<AccountNextStep> = moshi.adapter(AccountNextStep::class.java, emptySet(), "nextStep")

    /**
     * One nullable String adapter serves both accountNumber and routingNumber; the "accountNumber"
     * argument is only a label for this lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountNumber")

    /**
     * Types.newParameterizedType builds Set<AccountFeature>, so Moshi supplies a collection
     * adapter that decodes each array element through AccountFeature's enum adapter; an empty
     * array gives an empty set and repeated entries collapse into one.
     */
    private val disabledFeaturesAdapter: JsonAdapter<Set<AccountFeature>> =
        moshi.adapter(
            Types.newParameterizedType(Set::class.java, AccountFeature::class.java),
            emptySet(),
            "disabledFeatures",
        )

    private val statusUpdatedAtAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java,
            emptySet(),
            "statusUpdatedAt",
        )

    private val partnerTypeAdapter: JsonAdapter<AccountPartnerType> = moshi.adapter(AccountPartnerType::class.java, emptySet(), "partnerType")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Account {
        var id: AccountId? = null
        var status: AccountStatus? = null
        var nextStep: AccountNextStep? = null
        var accountNumber: String? = null
        var routingNumber: String? = null
        var disabledFeatures: Set<AccountFeature>? = null
        var statusUpdatedAt: ZonedDateTime? = null
        var partnerType: AccountPartnerType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field sent as JSON null fails here at once with unexpectedNull; if a
                // name appears twice, the later value overwrites the earlier.
                0 ->
                    id =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    status =
                        statusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                2 ->
                    nextStep =
                        nextStepAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nextStep", "nextStep", reader)
                // accountNumber and routingNumber accept JSON null and absence alike; both leave
                // the local null and Account receives null.
                3 -> accountNumber = stringAdapter.fromJson(reader)
                4 -> routingNumber = stringAdapter.fromJson(reader)
                5 ->
                    disabledFeatures =
                        disabledFeaturesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disabledFeatures", "disabledFeatures", reader)
                6 ->
                    statusUpdatedAt =
                        statusUpdatedAtAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("statusUpdatedAt", "statusUpdatedAt", reader)
                7 ->
                    partnerType =
                        partnerTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("partnerType", "partnerType", reader)
                -1 -> {
                    // Any name outside options is skipped with its value, for example a new server
                    // field, so it neither fails nor shifts the other fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run only after the whole object is consumed, and in argument order, so
        // with both id and status missing the error names id.
        return Account(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader),
            accountNumber = accountNumber,
            routingNumber = routingNumber,
            disabledFeatures = disabledFeatures ?: throw Util.missingProperty("disabledFeatures", "disabledFeatures", reader),
            statusUpdatedAt = statusUpdatedAt ?: throw Util.missingProperty("statusUpdatedAt", "statusUpdatedAt", reader),
            partnerType = partnerType ?: throw Util.missingProperty("partnerType", "partnerType", reader),
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(
        writer: JsonWriter,
        value_: Account?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, one name before each delegated value;
        // the writer's own settings decide how null values appear.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("nextStep")
        nextStepAdapter.toJson(writer, value_.nextStep)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("routingNumber")
        stringAdapter.toJson(writer, value_.routingNumber)
        writer.name("disabledFeatures")
        disabledFeaturesAdapter.toJson(writer, value_.disabledFeatures)
        writer.name("statusUpdatedAt")
        statusUpdatedAtAdapter.toJson(writer, value_.statusUpdatedAt)
        writer.name("partnerType")
        partnerTypeAdapter.toJson(writer, value_.partnerType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Account)"
}
