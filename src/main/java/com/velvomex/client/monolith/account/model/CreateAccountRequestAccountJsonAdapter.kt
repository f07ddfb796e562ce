/*
 * Reads and writes CreateAccountRequestAccount as one JSON object with six snake_case keys. The
 * constructor resolves one delegate adapter per value type from the supplied Moshi. fromJson
 * collects each recognised field into a local, skips unknown keys and builds the object once the
 * closing brace is consumed. toJson emits all six fields in a fixed order. No field is required,
 * so any subset of keys, including none, deserializes.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.model.StashAccountType
import java.time.LocalDate

@Suppress("unused")
class CreateAccountRequestAccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateAccountRequestAccount>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for account_type
     * through 5 for subscription_schedule.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_type",
        "e_signature_agreed",
        "first_name",
        "last_name",
        "date_of_birth",
        "subscription_schedule"
    )

    private val nullableStashAccountTypeAdapter: JsonAdapter<StashAccountType?> =
        moshi.adapter(StashAccountType::class.java, emptySet(), "accountType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eSignatureAgreed")

    /**
     * Shared by first_name and last_name, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Moshi has no built-in java.time adapter, so this lookup depends on the supplied Moshi having
     * a LocalDate adapter, such as the ISO one that AccountMoshiFactory adds.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "dateOfBirth")

    private val nullableCustodianSubscriptionScheduleAdapter: JsonAdapter<CustodianSubscriptionSchedule?> =
        moshi.adapter(
            CustodianSubscriptionSchedule::class.java,
            emptySet(),
            "subscriptionSchedule"
        )

    override fun fromJson(reader: JsonReader): CreateAccountRequestAccount {
        var accountType: StashAccountType? = null
        var eSignatureAgreed: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: LocalDate? = null
        var subscriptionSchedule: CustodianSubscriptionSchedule? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"last_name": "B", "extra": 1}, the branches taken are 3 and then -1, producing
            // an object with lastName "B" and the other five fields null. A key repeated later in
            // the object overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> accountType = nullableStashAccountTypeAdapter.fromJson(reader)
                1 -> eSignatureAgreed = nullableBooleanAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> dateOfBirth = nullableLocalDateAdapter.fromJson(reader)
                5 -> subscriptionSchedule =
                    nullableCustodianSubscriptionScheduleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left just past this object for the
        // caller.
        reader.endObject()
        return CreateAccountRequestAccount(
            accountType = accountType,
            eSignatureAgreed = eSignatureAgreed,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            subscriptionSchedule = subscriptionSchedule
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateAccountRequestAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still passed to their delegates, which write JSON null; whether the name
        // and null pair appear in the output depends on the writer's serializeNulls setting.
        writer.name("account_type")
        nullableStashAccountTypeAdapter.toJson(writer, value.accountType)
        writer.name("e_signature_agreed")
        nullableBooleanAdapter.toJson(writer, value.eSignatureAgreed)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("date_of_birth")
        nullableLocalDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("subscription_schedule")
        nullableCustodianSubscriptionScheduleAdapter.toJson(writer, value.subscriptionSchedule)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateAccountRequestAccount").append(')')
    }
}
