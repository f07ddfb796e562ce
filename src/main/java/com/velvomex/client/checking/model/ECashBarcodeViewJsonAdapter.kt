/*
 * Converts ECashBarcodeView to and from a JSON object with required barcode and retailer objects,
 * each parsed by a nested adapter that Moshi resolves at construction. Because ECashBarcode is
 * annotated for code generation, Moshi can pick up ECashBarcodeJsonAdapter for the barcode field,
 * so that adapter's required-field checks run inside this read.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ECashBarcodeViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ECashBarcodeView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("barcode", "retailer")

  private val barcodeAdapter: JsonAdapter<ECashBarcode> = moshi.adapter(ECashBarcode::class.java,
      emptySet(), "barcode")

  private val retailerAdapter: JsonAdapter<ECashRetailer> = moshi.adapter(ECashRetailer::class.java,
      emptySet(), "retailer")

  public override fun fromJson(reader: JsonReader): ECashBarcodeView {
    var barcode1: ECashBarcode? = null
    var retailer1: ECashRetailer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key is skipped whole, including any nested object under it, so extra fields do
      // not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          barcode1 = barcodeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("barcode", "barcode", reader)
        }
        1 -> {
          retailer1 = retailerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("retailer", "retailer", reader)
        }
      }
    }
    reader.endObject()
    // A missing barcode is reported before a missing retailer, matching argument order.
    return ECashBarcodeView(
      barcode = barcode1 ?: throw Util.missingProperty("barcode", "barcode", reader),
      retailer = retailer1 ?: throw Util.missingProperty("retailer", "retailer", reader)
    )
  }

  /**
   * Output lists barcode before retailer, whatever order the input used.
   */
  public override fun toJson(writer: JsonWriter, `value_`: ECashBarcodeView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barcode")
    barcodeAdapter.toJson(writer, value_.barcode)
    writer.name("retailer")
    retailerAdapter.toJson(writer, value_.retailer)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for ECashBarcodeView + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ECashBarcodeView").append(')')
  }
}
