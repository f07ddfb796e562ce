/*
 * Wraps one AccountsEnrollment under the accountsEnrollment key and reads and writes it through
 * the AccountsEnrollment adapter from Moshi, so the nested object follows that adapter's own
 * rules. fromJson skips unknown keys and fails if the key is absent or null. toJson rejects a null
 * request.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Disclaimer: This is a generated adapter, do not modify it.
 */
@Suppress("DEPRECATION_ERROR", "NOTHING_TO_INLINE", "unused", "ClassName", "UNUSED_VARIABLE")
internal class AccountsEnrollmentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountsEnrollmentRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("accountsEnrollment")

  private val accountsEnrollmentAdapter: JsonAdapter<AccountsEnrollment> =
      moshi.adapter<AccountsEnrollment>(AccountsEnrollment::class.java, emptySet(),
      "accountsEnrollment")

  override fun fromJson(reader: JsonReader): AccountsEnrollmentRequest {
    var accountsEnrollment: AccountsEnrollment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, which is separate from the
        // missingProperty error raised below when the key never appears.
        0 -> accountsEnrollment = accountsEnrollmentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountsEnrollment", "accountsEnrollment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction, so the reader is already past this object even if
    // construction then throws.
    reader.endObject()
    return AccountsEnrollmentRequest(
        accountsEnrollment = accountsEnrollment ?: throw
            Util.missingProperty("accountsEnrollment", "accountsEnrollment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsEnrollmentRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountsEnrollment")
    accountsEnrollmentAdapter.toJson(writer, value_.accountsEnrollment)
    writer.endObject()
  }

  /**
   * 47 is the sum of the 21-character prefix, 25 for AccountsEnrollmentRequest and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AccountsEnrollmentRequest").append(')')
    }
}
