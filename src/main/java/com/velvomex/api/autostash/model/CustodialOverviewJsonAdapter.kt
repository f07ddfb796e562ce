/*
 * Converts a CustodialOverview to and from a three-key JSON object. The two list values go through
 * list adapters built from the element types, so each element is handled by the adapter that Moshi
 * supplies for CustodialAccount or Banner. Reading gathers the values in any key order and checks
 * for absent keys only after the object is closed. Writing emits the keys in a fixed order.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

/**
 * JSON adapter for [CustodialOverview]; every key is required and none may be null.
 */
class CustodialOverviewJsonAdapter(moshi: Moshi) : JsonAdapter<CustodialOverview>() {
    /**
     * The positions here are the branch numbers in fromJson, so "banners" is 2; reordering this
     * list without the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hasPendingAccounts",
        "accounts",
        "banners",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasPendingAccounts")
    /**
     * Types.newParameterizedType builds the generic List<CustodialAccount> type, which a plain
     * class literal cannot express, so Moshi returns an adapter that reads a JSON array into a
     * list; an empty array gives an empty list.
     */
    private val listOfCustodialAccountAdapter: JsonAdapter<List<CustodialAccount>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CustodialAccount::class.java),
            emptySet(),
            "accounts",
        )
    private val listOfBannerAdapter: JsonAdapter<List<Banner>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Banner::class.java),
            emptySet(),
            "banners",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(CustodialOverview)"

    override fun fromJson(reader: JsonReader): CustodialOverview {
        reader.beginObject()
        var hasPendingAccounts: Boolean? = null
        var accounts: List<CustodialAccount>? = null
        var banners: List<Banner>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the three is skipped along with its whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hasPendingAccounts = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasPendingAccounts", "hasPendingAccounts", reader)
                // Only a null array is rejected here; whether a null element is allowed is left to
                // the element adapter.
                1 -> accounts = listOfCustodialAccountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accounts", "accounts", reader)
                2 -> banners = listOfBannerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("banners", "banners", reader)
            }
        }
        reader.endObject()

        // For input {"accounts":[],"banners":[]} the first check, hasPendingAccounts, fails as a
        // missing property.
        return CustodialOverview(
            hasPendingAccounts = hasPendingAccounts
                ?: throw Util.missingProperty("hasPendingAccounts", "hasPendingAccounts", reader),
            accounts = accounts
                ?: throw Util.missingProperty("accounts", "accounts", reader),
            banners = banners
                ?: throw Util.missingProperty("banners", "banners", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CustodialOverview?) {
        // This adapter writes null only when it is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("hasPendingAccounts")
        booleanAdapter.toJson(writer, value.hasPendingAccounts)
        writer.name("accounts")
        listOfCustodialAccountAdapter.toJson(writer, value.accounts)
        writer.name("banners")
        listOfBannerAdapter.toJson(writer, value.banners)
        writer.endObject()
    }
}
