/*
 * Converts RetireOverview to and from a JSON object with the keys hasPendingAccounts, accounts and
 * banners. fromJson reads the object in one pass, matches each key against the options table by
 * index and keeps each value in a local nullable variable. The RetireOverview is built only after
 * endObject, so a key that never appeared causes a missing-property error. The three adapters are
 * fetched from Moshi once, in the constructor, and both directions reuse them. toJson writes the
 * three keys in a fixed order.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RetireOverviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RetireOverview>() {
    /**
     * selectName returns the position of a matched key in this list, so cases 0, 1 and 2 in
     * fromJson must stay in step with its order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasPendingAccounts",
            "accounts", "banners")

    /**
     * The last argument gives the property name that Moshi uses in its error message if no adapter
     * can be found.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasPendingAccounts")

    /**
     * The list type is built as a parameterized type, so the adapter Moshi returns also parses
     * each element as a RetireAccount.
     */
    private val listOfRetireAccountAdapter: JsonAdapter<List<RetireAccount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RetireAccount::class.java),
            emptySet(), "accounts")

    private val listOfBannerAdapter: JsonAdapter<List<Banner>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java),
            emptySet(), "banners")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RetireOverview").append(')') }

    public override fun fromJson(reader: JsonReader): RetireOverview {
        var hasPendingAccounts: Boolean? = null
        var accounts: List<RetireAccount>? = null
        var banners: List<Banner>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being stored, because all three
                // properties are non-null in the result; for example {"hasPendingAccounts": null}
                // fails at this key.
                0 ->
                    hasPendingAccounts = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasPendingAccounts", "hasPendingAccounts",
                                    reader)
                1 ->
                    accounts = listOfRetireAccountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("accounts", "accounts", reader)
                2 ->
                    banners = listOfBannerAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("banners", "banners", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key, and skipValue then drops its whole value,
                    // nested arrays or objects included, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys are not rejected: a later occurrence overwrites the earlier value in its
        // local variable before construction.
        return RetireOverview(
            hasPendingAccounts = hasPendingAccounts ?: throw Util.missingProperty(
                    "hasPendingAccounts", "hasPendingAccounts", reader),
            accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
            banners = banners ?: throw Util.missingProperty("banners", "banners", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RetireOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasPendingAccounts")
        booleanAdapter.toJson(writer, value_.hasPendingAccounts)
        writer.name("accounts")
        listOfRetireAccountAdapter.toJson(writer, value_.accounts)
        writer.name("banners")
        listOfBannerAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
