/*
 * Converts AddressesResponse to and from a JSON object whose single required key, addresses, holds
 * a list of AccountAddress. The list type is built with Types.newParameterizedType, so Moshi
 * decodes each element with the AccountAddress adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressesResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("addresses")

	private val addressesAdapter: JsonAdapter<List<AccountAddress>> =
        moshi.adapter<List<AccountAddress>>(Types.newParameterizedType(List::class.java,
    AccountAddress::class.java), emptySet(), "addresses")

	public override fun fromJson(reader: JsonReader): AddressesResponse {
		var addresses: List<AccountAddress>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An empty array gives an empty list. A literal null throws, and a second
				// addresses key replaces the first.
				0 -> addresses = addressesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("addresses", "addresses", reader)
				-1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
			}
		}

		reader.endObject()
		// If the key never appeared, as in {}, missingProperty throws here instead of returning an
		// empty response.
		return AddressesResponse(
				addresses = addresses ?: throw Util.missingProperty("addresses", "addresses",
                        reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value_: AddressesResponse?) {
		// Null input is refused; wrap this adapter with nullSafe() to write null.
		if (value_ == null) {
      		throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    	}
		writer.beginObject()
		writer.name("addresses")
		addressesAdapter.toJson(writer, value_.addresses)
		writer.endObject()
	}

	public override fun toString(): String = buildString(39) {
			append("GeneratedJsonAdapter(").append("AddressesResponse").append(')')
		}
}
