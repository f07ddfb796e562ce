/*
 * Converts User to and from a JSON object keyed by the snake_case names that User declares.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. It then builds the
 * User, failing with unexpectedNull when a required key holds JSON null and with missingProperty
 * when a required key never appears. toJson writes all fourteen keys in one fixed order. Each
 * field type is handled by an adapter fetched from Moshi once, at construction, and reused on
 * every call.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

public class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The position of each name here is the index selectName returns, and the branches in fromJson
     * depend on it. For example, "ira_eligible" is at 8 and "created_at" is at 13. Inserting or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "email", "first_name",
        "last_name", "aasm_state", "risk_level", "sign_up_step", "documents_requested",
        "ira_eligible", "restricted_reason", "email_verification", "phone_number_verification",
        "braze_id", "created_at")

    /**
     * The last argument is the Kotlin property name, and Moshi uses it only to describe failures
     * when it looks up the adapter.
     */
    private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
        "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * This is the same String lookup as stringAdapter. The nullable type lets fromJson keep a JSON
     * null instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    /**
     * javaObjectType asks for the boxed Integer adapter, so JSON null in risk_level or
     * sign_up_step decodes to null rather than failing.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "riskLevel")

    /**
     * The primitive boolean adapter is used because both Boolean properties are non-null. A null
     * result is caught by the throw at each use.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDocumentsRequested")

    private val restrictedReasonAdapter: JsonAdapter<RestrictedReason?> =
        moshi.adapter(RestrictedReason::class.java, emptySet(), "restrictedReason")

    private val emailVerificationAdapter: JsonAdapter<EmailVerification?> =
        moshi.adapter(EmailVerification::class.java, emptySet(), "emailVerification")

    private val phoneNumberVerificationAdapter: JsonAdapter<PhoneNumberVerification?> =
        moshi.adapter(PhoneNumberVerification::class.java, emptySet(), "phoneNumberVerification")

    private val brazeIdAdapter: JsonAdapter<BrazeId> = moshi.adapter(BrazeId::class.java,
        emptySet(), "brazeId")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "createDate")

    override fun fromJson(reader: JsonReader): User {
        // Every local starts as null so the code can tell "never seen" apart from a value. A key
        // that appears twice keeps its last value.
        var userId: UserId? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var aasmState: String? = null
        var riskLevel: Int? = null
        var signUpStep: Int? = null
        var isDocumentsRequested: Boolean? = null
        var isIraEligible: Boolean? = null
        var restrictedReason: RestrictedReason? = null
        var emailVerification: EmailVerification? = null
        var phoneNumberVerification: PhoneNumberVerification? = null
        var brazeId: BrazeId? = null
        var createDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null uuid fails here at once, naming both the property
                    // (userId) and the JSON key (uuid).
                    userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "uuid", reader)
                }

                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                }

                // Both an explicit null and an absent first_name leave firstName null, so the two
                // cases look the same after decoding.
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> {
                    aasmState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aasmState", "aasm_state", reader)
                }

                5 -> riskLevel = nullableIntegerAdapter.fromJson(reader)
                6 -> signUpStep = nullableIntegerAdapter.fromJson(reader)
                7 -> {
                    // JSON null for documents_requested throws rather than defaulting to false.
                    // The same rule applies to ira_eligible below.
                    isDocumentsRequested = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isDocumentsRequested", "documents_requested", reader)
                }

                8 -> {
                    isIraEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isIraEligible", "ira_eligible", reader)
                }

                // The three nested objects are optional. Their adapters' null results are stored
                // as they are, and no check follows.
                9 -> restrictedReason = restrictedReasonAdapter.fromJson(reader)
                10 -> emailVerification = emailVerificationAdapter.fromJson(reader)
                11 -> phoneNumberVerification = phoneNumberVerificationAdapter.fromJson(reader)
                12 -> {
                    brazeId = brazeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brazeId",
                        "braze_id", reader)
                }

                13 -> {
                    createDate = localDateTimeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("createDate", "created_at", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked here in constructor order. An object that lacks both
        // email and created_at reports email, the first one checked.
        return User(
                userId = userId ?: throw Util.missingProperty("userId", "uuid", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                firstName = firstName,
                lastName = lastName,
                aasmState = aasmState ?: throw Util.missingProperty("aasmState", "aasm_state",
                    reader),
                riskLevel = riskLevel,
                signUpStep = signUpStep,
                isDocumentsRequested = isDocumentsRequested ?: throw
                Util.missingProperty("isDocumentsRequested", "documents_requested", reader),
                isIraEligible = isIraEligible ?: throw Util.missingProperty("isIraEligible",
                    "ira_eligible", reader),
                restrictedReason = restrictedReason,
                emailVerification = emailVerification,
                phoneNumberVerification = phoneNumberVerification,
                brazeId = brazeId ?: throw Util.missingProperty("brazeId", "braze_id", reader),
                createDate = createDate ?: throw Util.missingProperty("createDate", "created_at",
                    reader)
        )
    }

    /**
     * A null User is refused rather than written as JSON null. A caller wanting that must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, one per property, so a value from toJson
        // can be read back by fromJson.
        writer.beginObject()
        writer.name("uuid")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("aasm_state")
        stringAdapter.toJson(writer, value_.aasmState)
        writer.name("risk_level")
        nullableIntegerAdapter.toJson(writer, value_.riskLevel)
        writer.name("sign_up_step")
        nullableIntegerAdapter.toJson(writer, value_.signUpStep)
        writer.name("documents_requested")
        booleanAdapter.toJson(writer, value_.isDocumentsRequested)
        writer.name("ira_eligible")
        booleanAdapter.toJson(writer, value_.isIraEligible)
        writer.name("restricted_reason")
        restrictedReasonAdapter.toJson(writer, value_.restrictedReason)
        writer.name("email_verification")
        emailVerificationAdapter.toJson(writer, value_.emailVerification)
        writer.name("phone_number_verification")
        phoneNumberVerificationAdapter.toJson(writer, value_.phoneNumberVerification)
        writer.name("braze_id")
        brazeIdAdapter.toJson(writer, value_.brazeId)
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value_.createDate)
        writer.endObject()
    }

    /**
     * The buffer size of 26 matches the length of the text built below.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }
}
