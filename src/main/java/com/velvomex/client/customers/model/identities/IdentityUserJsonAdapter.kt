/*
 * Converts IdentityUser to and from a JSON object that holds a nested birthdate object and an
 * encryptedSsn string. The birthdate member goes to the adapter Moshi supplies for
 * IdentityBirthDate, so the year, month and day presence checks run inside this loop's first
 * branch. The string is read and written unchanged; this code neither decodes nor encrypts it.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate", "encryptedSsn")

  private val birthdateAdapter: JsonAdapter<IdentityBirthDate> =
      moshi.adapter(IdentityBirthDate::class.java, emptySet(), "birthdate")

  /**
   * An empty encryptedSsn string is accepted; this adapter checks only that the value is present
   * and non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryptedSsn")

  override fun fromJson(reader: JsonReader): IdentityUser {
    var birthdate: IdentityBirthDate? = null
    var encryptedSsn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> birthdate = birthdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
        1 -> encryptedSsn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptedSsn", "encryptedSsn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityUser(
        birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
        encryptedSsn = encryptedSsn ?: throw Util.missingProperty("encryptedSsn", "encryptedSsn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    // birthdate is written first and encryptedSsn second, which fixes the member order of the
    // output.
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("encryptedSsn")
    stringAdapter.toJson(writer, value_.encryptedSsn)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("IdentityUser").append(')')
  }
}
