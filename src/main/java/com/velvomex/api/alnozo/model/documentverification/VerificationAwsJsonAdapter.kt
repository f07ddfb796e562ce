/*
 * Reads and writes a VerificationAws as a JSON object with s3_region, s3_bucket and a nested
 * cognito object. The nested object goes to whatever adapter the Moshi instance resolves for
 * VerificationAwsCognito, so that adapter's own required-key rules apply inside this read and
 * write. All three keys are required and must not be null. Unknown keys are skipped, and writing
 * emits the keys in a fixed order.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerificationAwsJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationAws>() {
  private val options: JsonReader.Options = JsonReader.Options.of("s3_region", "s3_bucket",
      "cognito")

  /**
   * This one String adapter is shared by s3Region and s3Bucket.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "s3Region")

  private val verificationAwsCognitoAdapter: JsonAdapter<VerificationAwsCognito> =
      moshi.adapter(VerificationAwsCognito::class.java, emptySet(), "cognito")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VerificationAws").append(')') }

  public override fun fromJson(reader: JsonReader): VerificationAws {
    var s3Region: String? = null
    var s3Bucket: String? = null
    var cognito: VerificationAwsCognito? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, here 0 to 2, or -1 for any
      // other key.
      when (reader.selectName(options)) {
        0 -> s3Region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Region",
            "s3_region", reader)
        1 -> s3Bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Bucket",
            "s3_bucket", reader)
        2 -> cognito = verificationAwsCognitoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cognito", "cognito", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped too, including any nested object or array, so that the
          // next loop iteration starts at a name rather than inside the unknown value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationAws(
        s3Region = s3Region ?: throw Util.missingProperty("s3Region", "s3_region", reader),
        s3Bucket = s3Bucket ?: throw Util.missingProperty("s3Bucket", "s3_bucket", reader),
        cognito = cognito ?: throw Util.missingProperty("cognito", "cognito", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerificationAws?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("s3_region")
    stringAdapter.toJson(writer, value_.s3Region)
    writer.name("s3_bucket")
    stringAdapter.toJson(writer, value_.s3Bucket)
    writer.name("cognito")
    verificationAwsCognitoAdapter.toJson(writer, value_.cognito)
    writer.endObject()
  }
}
