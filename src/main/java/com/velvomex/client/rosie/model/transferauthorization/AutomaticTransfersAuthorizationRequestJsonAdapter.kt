/*
 * Converts AutomaticTransfersAuthorizationRequest to and from a JSON object whose only recognised
 * key, "authorization", holds an AuthorizedTransfers object, so a request nests as
 * {"authorization":{"transfers":[...]}}. The nested object is read and written by the
 * AuthorizedTransfers adapter obtained from the Moshi instance.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutomaticTransfersAuthorizationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutomaticTransfersAuthorizationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authorization")

  private val authorizedTransfersAdapter: JsonAdapter<AuthorizedTransfers> =
      moshi.adapter(AuthorizedTransfers::class.java, emptySet(),
      "authorization")

  public override fun fromJson(reader: JsonReader): AutomaticTransfersAuthorizationRequest {
    var authorization_: AuthorizedTransfers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorization_ = authorizedTransfersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorization", "authorization", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both a JSON null and a missing "authorization" key abort the read, so every request this
    // adapter returns carries a non-null AuthorizedTransfers.
    return AutomaticTransfersAuthorizationRequest(
        authorization = authorization_ ?: throw Util.missingProperty("authorization", "authorization", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutomaticTransfersAuthorizationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorization")
    authorizedTransfersAdapter.toJson(writer, value_.authorization)
    writer.endObject()
  }

  /**
   * 60 = 21 for "GeneratedJsonAdapter(" + 38 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("AutomaticTransfersAuthorizationRequest").append(')')
      }
}
