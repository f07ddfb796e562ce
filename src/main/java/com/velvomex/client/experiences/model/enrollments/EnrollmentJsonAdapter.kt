/*
 * Reads and writes an Enrollment as a JSON object holding a single accountTypes array, and hands
 * the list to a Moshi list adapter for AccountType. fromJson keeps the field in a local while it
 * walks the object, then builds the Enrollment only after endObject, so a missing or null field
 * fails with a Moshi error instead of getting a default.
 */
package com.velvomex.client.experiences.model.enrollments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.experiences.model.accounts.AccountType

public class EnrollmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Enrollment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountTypes")

  private val accountTypesAdapter: JsonAdapter<List<AccountType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountType::class.java),
      emptySet(), "accountTypes")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Enrollment").append(')')
  }

  override fun fromJson(reader: JsonReader): Enrollment {
    var accountTypes: List<AccountType>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 matches accountTypes; an explicit null fails at once, and a repeated key keeps
        // the last value read.
        0 -> accountTypes = accountTypesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("accountTypes", "accountTypes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the object closes; if the key never appeared, missingProperty throws
    // here.
    return Enrollment(
        accountTypes = accountTypes ?: throw Util.missingProperty("accountTypes", "accountTypes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Enrollment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountTypes")
    accountTypesAdapter.toJson(writer, value_.accountTypes)
    writer.endObject()
  }
}
