/*
 * Maps a StockPartyClientResponse to a JSON object with optional "last" and "currentOrNext"
 * fields, and reads and writes both through one PartyDetail adapter. While reading, a bit mask
 * records which fields appeared, so that absent fields take the constructor's defaults instead of
 * explicit values. toJson always writes both names, even when a detail is null.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StockPartyClientResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockPartyClientResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("last", "currentOrNext")

    private val partyDetailAdapter: JsonAdapter<PartyDetail> = moshi.adapter(PartyDetail::class.java,
        emptySet(), "last")

    @Volatile
    private var cachedConstructor: Constructor<StockPartyClientResponse>? = null

    public override fun fromJson(reader: JsonReader): StockPartyClientResponse {
        var last: PartyDetail? = null
        var currentOrNext: PartyDetail? = null
        reader.beginObject()
        // The mask starts with all bits set. Clearing bit 0 marks "last" as present, and clearing
        // bit 1 marks "currentOrNext" as present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check, so whatever the adapter returns is stored, null
                    // included.
                    last = partyDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    currentOrNext = partyDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both fields appeared, the mask is -1 with its low two bits cleared, which is
        // 0xfffffffc, and the plain constructor runs. If only "last" appeared, the mask is
        // 0xfffffffe, and the reflective path lets the default fill currentOrNext.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StockPartyClientResponse(
                last = last,
                currentOrNext = currentOrNext
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            val localConstructor = this.cachedConstructor ?:
                StockPartyClientResponse::class.java.getDeclaredConstructor(PartyDetail::class.java,
                    PartyDetail::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // The trailing mask tells the defaults constructor which parameters to replace with
            // their defaults; the final argument is passed as null.
            localConstructor.newInstance(
                last,
                currentOrNext,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: StockPartyClientResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last")
        partyDetailAdapter.toJson(writer, value_.last)
        writer.name("currentOrNext")
        partyDetailAdapter.toJson(writer, value_.currentOrNext)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StockPartyClientResponse").append(')')
    }
}
