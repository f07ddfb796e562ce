/*
 * Converts User to and from a JSON object of fourteen snake_case keys through Moshi. fromJson
 * reads the keys in any order into nullable locals and checks required fields twice: once as each
 * value arrives and again after endObject. It then builds User in one call, while toJson writes
 * all fourteen keys in a fixed order. Several field adapters are shared between properties of the
 * same type, so replacing one changes how every property using it is read and written.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * A key's index in this list selects its when branch in fromJson, from uuid at 0 to created_at
   * at 13; inserting or reordering a key requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "email", "first_name",
      "last_name", "aasm_state", "risk_level", "sign_up_step", "documents_requested", "ira_eligible",
      "restricted_reason", "email_verification", "phone_number_verification", "braze_id",
      "created_at")

  /**
   * The uuid key is decoded as a whole UserId by whatever adapter Moshi resolves for that class.
   */
  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
      "userId")

  /**
   * Also used for aasm_state, which, like email, must be a non-null string.
   */
  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Shared with last_name; both may be absent or null.
   */
  private val firstNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * Shared with sign_up_step; the boxed Int type lets either be absent or null.
   */
  private val riskLevelAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "riskLevel")

  /**
   * Shared with ira_eligible; both booleans are required.
   */
  private val isDocumentsRequestedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDocumentsRequested")

  private val restrictedReasonAdapter: JsonAdapter<RestrictedReason?> =
      moshi.adapter(RestrictedReason::class.java, emptySet(), "restrictedReason")

  private val emailVerificationAdapter: JsonAdapter<EmailVerification?> =
      moshi.adapter(EmailVerification::class.java, emptySet(), "emailVerification")

  private val phoneNumberVerificationAdapter: JsonAdapter<PhoneNumberVerification?> =
      moshi.adapter(PhoneNumberVerification::class.java, emptySet(), "phoneNumberVerification")

  private val brazeIdAdapter: JsonAdapter<BrazeId> = moshi.adapter(BrazeId::class.java, emptySet(),
      "brazeId")

  private val createDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "createDate")

  /**
   * Capacity 26 is exactly 21 prefix characters, 4 for User and 1 parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var _reader: JsonReader = reader
    // Every local starts null, so after the loop null means the key never appeared, or was null
    // for the optional fields; a repeated key overwrites the earlier value.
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
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          userId = userIdAdapter.fromJson(_reader)
          if (userId == null) {
            // Required keys throw at once when their value decodes to null, naming both the Kotlin
            // property and the JSON key; a missing key is caught only after the loop.
            throw Util.unexpectedNull("userId", "uuid", _reader)
          }
        }
        1 -> {
          email = emailAdapter.fromJson(_reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", _reader)
          }
        }
        2 -> firstName = firstNameAdapter.fromJson(_reader)
        3 -> lastName = firstNameAdapter.fromJson(_reader)
        4 -> {
          aasmState = emailAdapter.fromJson(_reader)
          if (aasmState == null) {
            throw Util.unexpectedNull("aasmState", "aasm_state", _reader)
          }
        }
        5 -> riskLevel = riskLevelAdapter.fromJson(_reader)
        // sign_up_step reads an Int through the risk-level adapter, so non-integer input fails the
        // same way it does for risk_level.
        6 -> signUpStep = riskLevelAdapter.fromJson(_reader)
        7 -> {
          isDocumentsRequested = isDocumentsRequestedAdapter.fromJson(_reader)
          if (isDocumentsRequested == null) {
            throw Util.unexpectedNull("isDocumentsRequested", "documents_requested", _reader)
          }
        }
        8 -> {
          isIraEligible = isDocumentsRequestedAdapter.fromJson(_reader)
          if (isIraEligible == null) {
            throw Util.unexpectedNull("isIraEligible", "ira_eligible", _reader)
          }
        }
        9 -> restrictedReason = restrictedReasonAdapter.fromJson(_reader)
        10 -> emailVerification = emailVerificationAdapter.fromJson(_reader)
        11 -> phoneNumberVerification = phoneNumberVerificationAdapter.fromJson(_reader)
        12 -> {
          brazeId = brazeIdAdapter.fromJson(_reader)
          if (brazeId == null) {
            throw Util.unexpectedNull("brazeId", "braze_id", _reader)
          }
        }
        13 -> {
          createDate = createDateAdapter.fromJson(_reader)
          if (createDate == null) {
            throw Util.unexpectedNull("createDate", "created_at", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // hasNext sees the following key.
          _reader.skipValue()
        }
      }
    }
    // Closing the object first leaves the reader just past it; only then are the required fields
    // checked for absence.
    _reader.endObject()
    // Example: input with uuid, email, aasm_state, documents_requested, ira_eligible and braze_id
    // but no created_at passes the loop, then throws missingProperty for createDate here.
    return User(
        userId = userId ?: throw Util.missingProperty("userId", "uuid", _reader),
        email = email ?: throw Util.missingProperty("email", "email", _reader),
        firstName = firstName,
        lastName = lastName,
        aasmState = aasmState ?: throw Util.missingProperty("aasmState", "aasm_state", _reader),
        riskLevel = riskLevel,
        signUpStep = signUpStep,
        isDocumentsRequested = isDocumentsRequested ?:
            throw Util.missingProperty("isDocumentsRequested", "documents_requested", _reader),
        isIraEligible = isIraEligible ?: throw Util.missingProperty("isIraEligible", "ira_eligible",
            _reader),
        restrictedReason = restrictedReason,
        emailVerification = emailVerification,
        phoneNumberVerification = phoneNumberVerification,
        brazeId = brazeId ?: throw Util.missingProperty("brazeId", "braze_id", _reader),
        createDate = createDate ?: throw Util.missingProperty("createDate", "created_at", _reader)
    )
  }

  /**
   * Writes all fourteen keys even when optional properties are null; whether those null entries
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("email")
    emailAdapter.toJson(writer, value.email)
    writer.name("first_name")
    firstNameAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    firstNameAdapter.toJson(writer, value.lastName)
    writer.name("aasm_state")
    emailAdapter.toJson(writer, value.aasmState)
    writer.name("risk_level")
    riskLevelAdapter.toJson(writer, value.riskLevel)
    writer.name("sign_up_step")
    riskLevelAdapter.toJson(writer, value.signUpStep)
    writer.name("documents_requested")
    isDocumentsRequestedAdapter.toJson(writer, value.isDocumentsRequested)
    writer.name("ira_eligible")
    isDocumentsRequestedAdapter.toJson(writer, value.isIraEligible)
    writer.name("restricted_reason")
    restrictedReasonAdapter.toJson(writer, value.restrictedReason)
    writer.name("email_verification")
    emailVerificationAdapter.toJson(writer, value.emailVerification)
    writer.name("phone_number_verification")
    phoneNumberVerificationAdapter.toJson(writer, value.phoneNumberVerification)
    writer.name("braze_id")
    brazeIdAdapter.toJson(writer, value.brazeId)
    writer.name("created_at")
    createDateAdapter.toJson(writer, value.createDate)
    writer.endObject()
  }
}
