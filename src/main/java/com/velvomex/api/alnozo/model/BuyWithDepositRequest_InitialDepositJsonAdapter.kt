/*
 * Converts BuyWithDepositRequest.InitialDeposit to and from JSON with the keys "deposit", "buy"
 * and "initial". Because buy and initial have Kotlin defaults, fromJson records in a bit mask
 * which of them appeared. If both appeared it calls the constructor directly. Otherwise it calls
 * the constructor that fills in defaults, which is found by reflection once and cached in
 * constructorRef. toJson always writes all three keys.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION")
internal class BuyWithDepositRequest_InitialDepositJsonAdapter(moshi: Moshi) :
        JsonAdapter<BuyWithDepositRequest.InitialDeposit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deposit", "buy",
            "initial")

    private val depositAdapter: JsonAdapter<Deposit> = moshi.adapter(Deposit::class.java,
            emptySet(), "deposit")

    private val nullableBuyAdapter: JsonAdapter<Buy?> = moshi.adapter(Buy::class.java, emptySet(),
            "buy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "initial")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others. Concurrent first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<BuyWithDepositRequest.InitialDeposit>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.InitialDeposit").append(')')
            }

    override fun fromJson(reader: JsonReader): BuyWithDepositRequest.InitialDeposit {
        var deposit: Deposit? = null
        var buy: Buy? = null
        // This false is used only if "initial" is absent, and then its mask bit stays set, so the
        // defaults constructor puts in true instead.
        var initial: Boolean? = false
        // All bits start set. Bit 1 stands for buy and bit 2 for initial, and each is cleared once
        // its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deposit = depositAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit",
                        "deposit", reader)
                1 -> {
                    buy = nullableBuyAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so a JSON null for buy stays
                    // null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    initial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initial",
                        "initial", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example,
        // {"deposit":{…},"buy":null,"initial":false} gives -7 and takes this branch.
        // {"deposit":{…}} leaves -1, so initial becomes true.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BuyWithDepositRequest.InitialDeposit(
                    deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
                    buy = buy,
                    initial = initial as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = BuyWithDepositRequest.InitialDeposit::class.java.getDeclaredConstructor(
                        Deposit::class.java, Buy::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker slot. The set bits in mask0
            // choose which arguments get their defaults.
            return localConstructor.newInstance(
                deposit ?: throw Util.missingProperty("deposit", "deposit", reader), 
                buy,
                initial,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BuyWithDepositRequest.InitialDeposit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        depositAdapter.toJson(writer, value_.deposit)
        writer.name("buy")
        nullableBuyAdapter.toJson(writer, value_.buy)
        writer.name("initial")
        booleanAdapter.toJson(writer, value_.initial)
        writer.endObject()
    }
}
