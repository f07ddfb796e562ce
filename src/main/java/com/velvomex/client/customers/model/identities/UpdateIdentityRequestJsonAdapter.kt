/*
 * Converts UpdateIdentityRequest to and from a JSON object with the keys "birthdate" and "ssn".
 * Reading walks the keys once, matches each one against the options table and passes the value to
 * the nested adapter chosen by index. Writing emits the two names in a fixed order. Neither
 * property is required, so an absent or null key leaves that property null instead of failing.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateIdentityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateIdentityRequest>() {
  /**
   * The order of these names sets the indices: 0 is birthdate and 1 is ssn, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthdate", "ssn")

  private val birthdateAdapter: JsonAdapter<IdentityBirthDate?> =
      moshi.adapter(IdentityBirthDate::class.java, emptySet(), "birthdate")

  private val ssnAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ssn")

  override fun fromJson(reader: JsonReader): UpdateIdentityRequest {
    reader.beginObject()
    var birthdate: IdentityBirthDate? = null
    var ssn: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> birthdate = birthdateAdapter.fromJson(reader)
        1 -> ssn = ssnAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UpdateIdentityRequest(
        birthdate = birthdate,
        ssn = ssn
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateIdentityRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthdate")
    birthdateAdapter.toJson(writer, value.birthdate)
    writer.name("ssn")
    ssnAdapter.toJson(writer, value.ssn)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateIdentityRequest").append(')')
  }
}
