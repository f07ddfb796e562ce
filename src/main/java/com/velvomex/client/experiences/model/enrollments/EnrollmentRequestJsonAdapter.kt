/*
 * Reads and writes an EnrollmentRequest as a JSON object with userId and enrollment, and hands
 * each value to an adapter obtained from the Moshi instance. Fields are gathered in nullable
 * locals as names arrive in any order. The request is built only after the object closes, so both
 * fields must be present and non-null or a Moshi error is thrown.
 */
package com.velvomex.client.experiences.model.enrollments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.experiences.model.UserId

public class EnrollmentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnrollmentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "enrollment")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
      "userId")

  private val enrollmentAdapter: JsonAdapter<Enrollment> = moshi.adapter(Enrollment::class.java,
      emptySet(), "enrollment")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EnrollmentRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): EnrollmentRequest {
    var userId: UserId? = null
    var enrollment: Enrollment? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for userId, 1 for enrollment and -1 for anything else; for
      // {"enrollment":{...},"x":1,"userId":...} the x entry is skipped, and key order does not
      // matter.
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)

        1 -> enrollment = enrollmentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enrollment", "enrollment", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnrollmentRequest(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        enrollment = enrollment ?: throw Util.missingProperty("enrollment", "enrollment", reader)
    )
  }

  /**
   * Always writes userId before enrollment, and hands each value to the same adapters used for
   * reading.
   */
  override fun toJson(writer: JsonWriter, value_: EnrollmentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("enrollment")
    enrollmentAdapter.toJson(writer, value_.enrollment)
    writer.endObject()
  }
}
