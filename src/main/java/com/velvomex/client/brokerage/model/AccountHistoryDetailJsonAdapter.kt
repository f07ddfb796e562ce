/*
 * Reads and writes AccountHistoryDetail as a JSON object with title, cta and fields keys. Each
 * property uses its own delegate adapter from Moshi, so the nested cta object and each list
 * element are parsed by the adapters Moshi resolves for those types. fromJson gathers values into
 * nullable locals and checks them only after endObject. toJson writes all three keys in a fixed
 * order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountHistoryDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountHistoryDetail>() {

    /**
     * selectName maps title to 0, cta to 1, fields to 2 and any unknown key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "cta",
            "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableAccountHistoryDetailCtaAdapter:
            JsonAdapter<AccountHistoryDetailCta?> = moshi.adapter(AccountHistoryDetailCta::class.java,
            emptySet(), "cta")

    /**
     * Types.newParameterizedType builds List<AccountHistoryField>, so Moshi returns a list adapter
     * that parses each element with the field type's adapter.
     */
    private val listOfAccountHistoryFieldAdapter: JsonAdapter<List<AccountHistoryField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AccountHistoryField::class.java),
            emptySet(), "fields")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("AccountHistoryDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): AccountHistoryDetail {
        var title: String? = null
        var cta: AccountHistoryDetailCta? = null
        var fields: List<AccountHistoryField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                // Only cta accepts an explicit JSON null or an absent key; both leave it null
                // instead of throwing.
                1 -> cta = nullableAccountHistoryDetailCtaAdapter.fromJson(reader)
                2 -> fields = listOfAccountHistoryFieldAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fields", "fields", reader)
            }
        }
        reader.endObject()
        // For example, {"title":"T","fields":[]} yields a detail with a null cta and an empty
        // field list, while leaving out fields throws missingProperty.
        return AccountHistoryDetail(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                cta = cta,
                fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountHistoryDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("cta")
        nullableAccountHistoryDetailCtaAdapter.toJson(writer, value.cta)
        writer.name("fields")
        listOfAccountHistoryFieldAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
