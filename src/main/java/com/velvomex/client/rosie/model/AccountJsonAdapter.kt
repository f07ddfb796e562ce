/*
 * Reads and writes Account as a JSON object with the keys name, type, imageUrl and accountId.
 * fromJson collects the keys in any order into nullable locals and builds the Account after
 * endObject. A required field that is null or absent therefore raises a JsonDataException instead
 * of producing a partial object. toJson writes the keys in a fixed order.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.net.URL

class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 3 must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "type", "imageUrl", "accountId"
    )

    /**
     * Field adapters come from the Moshi passed in, so how AccountType, URL and StashAccountId are
     * handled depends on that instance. The last argument names the field in Moshi's error
     * messages.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val typeAdapter: JsonAdapter<AccountType> = moshi.adapter(
        AccountType::class.java, emptySet(), "type"
    )

    private val imageUrlAdapter: JsonAdapter<URL> = moshi.adapter(
        URL::class.java, emptySet(), "imageUrl"
    )

    private val accountIdAdapter: JsonAdapter<StashAccountId> = moshi.adapter(
        StashAccountId::class.java, emptySet(), "accountId"
    )

    override fun fromJson(reader: JsonReader): Account {
        var name: String? = null
        var type: AccountType? = null
        var imageUrl: URL? = null
        var accountId: StashAccountId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key that is not in options. Both the name and its value are skipped, so
            // extra fields are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                2 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                    "imageUrl", reader)
                3 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountId", "accountId", reader
                )
            }
        }
        reader.endObject()
        return Account(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("accountId")
        accountIdAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }

    /**
     * A capacity of 29 fits the output exactly: 21 characters of prefix, 7 for Account and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')')
    }
}
