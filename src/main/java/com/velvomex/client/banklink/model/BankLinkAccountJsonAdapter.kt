/*
 * Reads and writes BankLinkAccount as a JSON object whose eight keys match its properties. Nested
 * values go to adapters taken from Moshi once, at construction: one each for the id type,
 * ConnectionId and Money, and a single String adapter shared by the five text fields. Only id is
 * required; the other fields stay null when their key is absent or its value is null.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

internal class BankLinkAccountJsonAdapter(moshi: Moshi) : JsonAdapter<BankLinkAccount>() {
    /**
     * Key order here fixes the indexes matched in fromJson, so id is 0 and balance is 7; adding or
     * moving a key means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "connectionId", "routingNumber", "category", "lastFour", "type", "institutionName", "balance")
    private val bankLinkAccountIdAdapter: JsonAdapter<BankLinkAccountId> = moshi.adapter<BankLinkAccountId>(BankLinkAccountId::class.java, emptySet(), "id")
    private val nullableConnectionIdAdapter: JsonAdapter<ConnectionId> = moshi.adapter<ConnectionId>(ConnectionId::class.java, emptySet(), "connectionId")
    /**
     * The "routingNumber" name passed here is just a label; the same adapter reads and writes all
     * five String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "routingNumber")
    private val nullableMoneyAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java, emptySet(), "balance")

    override fun toString(): String = "GeneratedJsonAdapter(" + "BankLinkAccount" + ")"

    override fun fromJson(reader: JsonReader): BankLinkAccount {
        // Each field starts null so fromJson can tell afterwards whether a required key was ever
        // seen.
        var id: BankLinkAccountId? = null
        var connectionId: ConnectionId? = null
        var routingNumber: String? = null
        var category: String? = null
        var lastFour: String? = null
        var type: String? = null
        var institutionName: String? = null
        var balance: Money? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.bankLinkAccountIdAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // Nullable fields accept an explicit JSON null and simply keep null, unlike id.
                1 -> connectionId = this.nullableConnectionIdAdapter.fromJson(reader)
                2 -> routingNumber = this.nullableStringAdapter.fromJson(reader)
                3 -> category = this.nullableStringAdapter.fromJson(reader)
                4 -> lastFour = this.nullableStringAdapter.fromJson(reader)
                5 -> type = this.nullableStringAdapter.fromJson(reader)
                6 -> institutionName = this.nullableStringAdapter.fromJson(reader)
                7 -> balance = this.nullableMoneyAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Example: {"connectionId":null} with no id key throws missingProperty here, while
        // {"id":null} has already thrown unexpectedNull inside the loop.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else {
            return BankLinkAccount(id, connectionId, routingNumber, category, lastFour, type, institutionName, balance)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BankLinkAccount?) {
        if (value_ == null) {
            // A null top-level account is refused; callers that need null output wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.bankLinkAccountIdAdapter.toJson(writer, value_.id)
            writer.name("connectionId")
            this.nullableConnectionIdAdapter.toJson(writer, value_.connectionId)
            writer.name("routingNumber")
            this.nullableStringAdapter.toJson(writer, value_.routingNumber)
            writer.name("category")
            this.nullableStringAdapter.toJson(writer, value_.category)
            writer.name("lastFour")
            this.nullableStringAdapter.toJson(writer, value_.lastFour)
            writer.name("type")
            this.nullableStringAdapter.toJson(writer, value_.type)
            writer.name("institutionName")
            this.nullableStringAdapter.toJson(writer, value_.institutionName)
            writer.name("balance")
            this.nullableMoneyAdapter.toJson(writer, value_.balance)
            writer.endObject()
        }
    }
}
