/*
 * Converts BuyWithDepositRequest.Deposit to and from JSON with the fields "deposit", "buy" and
 * "initial". buy and initial have Kotlin defaults, so fromJson records in a bit mask which of them
 * appeared. It then picks either the plain constructor or Kotlin's synthetic defaults constructor,
 * which is found by reflection once and cached. toJson always writes all three names in that
 * order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BuyWithDepositRequest_DepositJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuyWithDepositRequest.Deposit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deposit", "buy", "initial")

    private val depositAdapter: JsonAdapter<Buy> = moshi.adapter(Buy::class.java, emptySet(), "deposit")

    private val buyAdapter: JsonAdapter<Buy?> = moshi.adapter(Buy::class.java, emptySet(), "buy")

    private val initialAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "initial")

    /**
     * Holds the cached defaults constructor. It is volatile so that a lookup by one thread is
     * visible to others. A race between threads only repeats the reflective lookup, and each
     * thread stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BuyWithDepositRequest.Deposit>? = null

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("BuyWithDepositRequest.Deposit").append(')') 
            }

    override fun fromJson(reader: JsonReader): BuyWithDepositRequest.Deposit {
        var deposit0: Buy? = null
        var buy1: Buy? = null
        // This is only a placeholder. When "initial" is absent, this value is still passed along,
        // but its set mask bit makes the constructor use the declared default instead.
        var initial2: Boolean? = false
        // Bit 2 stands for buy and bit 4 for initial, matching parameter positions 1 and 2. A bit
        // is cleared as soon as its field is read, even when buy is read as null.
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
            return BuyWithDepositRequest.Deposit(
                deposit = deposit0 ?: throw Util.missingProperty("deposit", "deposit", reader),
                buy = buy1,
                initial = initial2!!
            )
        } else {
            // Let the synthetic defaults constructor fill in the missing properties.
            val localConstructor: Constructor<BuyWithDepositRequest.Deposit> =
                this.constructorRef ?:
                    BuyWithDepositRequest.Deposit::class.java.getDeclaredConstructor(Buy::class.java,
                    Buy::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter. deposit has no default, so if it is
            // absent the code still throws before the constructor is called.
            return localConstructor.newInstance(
                deposit0 ?: throw Util.missingProperty("deposit", "deposit", reader),
                buy1,
                initial2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BuyWithDepositRequest.Deposit?) {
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
