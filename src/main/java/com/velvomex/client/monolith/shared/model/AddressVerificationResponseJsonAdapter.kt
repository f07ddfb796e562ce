/*
 * Converts AddressVerificationResponse to and from a JSON object with the keys address, rdi,
 * modified and modified_address, using one Moshi adapter per property. Reading matches each name
 * against the options table by index and fills local variables. Those locals are checked only
 * after the object closes, so key order in the input does not matter. The address and modified
 * values must be present and non-null, while rdi and modified_address may be absent or null.
 * Writing emits all four keys in a fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressVerificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressVerificationResponse>() {
  /**
   * Indexes 0 to 3 here are the branch numbers in fromJson, so adding or reordering a key means
   * changing both together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("address", "rdi", "modified", "modified_address")

  private val addressAdapter: JsonAdapter<VerificationAddress> =
      moshi.adapter(VerificationAddress::class.java, emptySet(), "address")

  private val rdiAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rdi")

  private val isModifiedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isModified")

  private val modifiedAddressAdapter: JsonAdapter<ModifiedVerificationAddress?> =
      moshi.adapter(ModifiedVerificationAddress::class.java, emptySet(), "modifiedAddress")

  override fun fromJson(reader: JsonReader): AddressVerificationResponse {
    var address: VerificationAddress? = null
    var rdi: String? = null
    var isModified: Boolean? = null
    var modifiedAddress: ModifiedVerificationAddress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any name not in options, and a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        1 -> rdi = rdiAdapter.fromJson(reader)
        2 -> isModified = isModifiedAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isModified", "modified", reader)
        3 -> modifiedAddress = modifiedAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is caught only here; an explicit JSON
    // null was already rejected inside the loop.
    return AddressVerificationResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        rdi = rdi,
        isModified = isModified ?: throw Util.missingProperty("isModified", "modified", reader),
        modifiedAddress = modifiedAddress
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("rdi")
    rdiAdapter.toJson(writer, value_.rdi)
    writer.name("modified")
    isModifiedAdapter.toJson(writer, value_.isModified)
    writer.name("modified_address")
    modifiedAddressAdapter.toJson(writer, value_.modifiedAddress)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length of the result: 21 for the prefix, 27 for the type name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddressVerificationResponse").append(')') }
}
