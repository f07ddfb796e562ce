/*
 * Reads and writes BuyWithDepositRequest.InitialDeposit as a JSON object with "deposit", "buy" and
 * "initial". deposit goes through a Deposit adapter and buy through a nullable Buy adapter.
 * fromJson tracks in a mask which of the defaulted fields were present. If both were, it calls the
 * primary constructor; otherwise it calls Kotlin's defaults constructor, which is looked up
 * reflectively the first time it is needed and kept in constructorRef. toJson emits all three
 * names in a fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class
        BuyWithDepositRequest_InitialDepositJsonAdapter(moshi: Moshi) : JsonAdapter<BuyWithDepositRequest.InitialDeposit>() {
    // Positions 0, 1 and 2 here are the branch numbers used in fromJson. selectName returns -1 for
    // any other name, and that name is skipped together with its value.
    private val options: JsonReader.Options = JsonReader.Options.of("deposit", "buy", "initial")

    private val depositAdapter: JsonAdapter<Deposit> = moshi.adapter(Deposit::class.java, emptySet(), "deposit")

    private val buyAdapter: JsonAdapter<Buy?> = moshi.adapter(Buy::class.java, emptySet(), "buy")

    private val initialAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "initial")

    @Volatile
    private var constructorRef: Constructor<BuyWithDepositRequest.InitialDeposit>? = null

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.InitialDeposit").append(')')
            }

    override fun fromJson(reader: JsonReader): BuyWithDepositRequest.InitialDeposit {
        var deposit0: Deposit? = null
        var buy1: Buy? = null
        // Starting at false does not decide the result. If "initial" never appears, its mask bit
        // stays set and the defaults constructor substitutes true.
        var initial2: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deposit0 = depositAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deposit", "deposit", reader)
                1 -> {
                    buy1 = buyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit JSON null for initial is rejected, because the property is a
                    // non-null Boolean.
                    initial2 = initialAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("initial", "initial", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used.
        if (mask0 == -7) {
            return BuyWithDepositRequest.InitialDeposit(
                deposit = deposit0 ?: throw Util.missingProperty("deposit", "deposit", reader),
                buy = buy1,
                initial = initial2!!
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing properties.
            val localConstructor: Constructor<BuyWithDepositRequest.InitialDeposit> =
                this.constructorRef ?:
                        BuyWithDepositRequest.InitialDeposit::class.java.getDeclaredConstructor(Deposit::class.java, Buy::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                deposit0 ?: throw Util.missingProperty("deposit", "deposit", reader),
                buy1,
                initial2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BuyWithDepositRequest.InitialDeposit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deposit")
        depositAdapter.toJson(writer, value.deposit)
        writer.name("buy")
        buyAdapter.toJson(writer, value.buy)
        writer.name("initial")
        initialAdapter.toJson(writer, value.initial)
        writer.endObject()
    }
}
