/*
 * Converts between JSON objects and PreferredAccount; the only key, data, goes through the
 * AccountType adapter Moshi resolves, and other keys are skipped.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.client.experiences.model.accounts.AccountType

@Suppress("UNUSED_PARAMETER")
class PreferredAccountJsonAdapter(moshi: Moshi) : JsonAdapter<PreferredAccount>() {
	private val options: JsonReader.Options = JsonReader.Options.of("data")

	private val accountTypeAdapter: JsonAdapter<AccountType?> = moshi.adapter(AccountType::class.java,
			kotlin.collections.emptySet(), "data")

	override fun fromJson(reader: JsonReader): PreferredAccount {
		reader.beginObject()
		var data: AccountType? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// The value is kept as the adapter returns it, with no null check, and a missing
				// key leaves data null.
				0 -> data = accountTypeAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return PreferredAccount(
				data = data
		)
	}

	/**
	 * Writes only the data key; a null account follows the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: PreferredAccount?): Unit {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		accountTypeAdapter.toJson(writer, value_.data)
		writer.endObject()
	}

	/**
	 * 38 is 21, plus 16 for PreferredAccount, plus 1.
	 */
	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("PreferredAccount").append(')')
	}
}
