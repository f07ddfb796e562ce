/*
 * Maps EncryptionKeyResponse to and from a JSON object whose single public_key key holds a value
 * handled by the PublicKey adapter from the Moshi instance. Other keys are skipped. A null or
 * missing public_key raises an exception, and writing a null response throws instead of emitting
 * null.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EncryptionKeyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptionKeyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("public_key")

  /**
   * The PublicKey adapter is looked up once, here in the constructor, so a Moshi instance that
   * cannot supply one fails when this adapter is built.
   */
  private val publicKeyAdapter: JsonAdapter<PublicKey> =
      moshi.adapter(PublicKey::class.java, emptySet(), "publicKey")

  override fun fromJson(reader: JsonReader): EncryptionKeyResponse {
    reader.beginObject()
    var publicKey: PublicKey? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> publicKey = publicKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
            "public_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EncryptionKeyResponse(
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EncryptionKeyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_key")
    publicKeyAdapter.toJson(writer, value.publicKey)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EncryptionKeyResponse)"
}
