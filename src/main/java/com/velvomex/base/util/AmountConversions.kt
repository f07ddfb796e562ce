package com.velvomex.base.util

import com.velvomex.internal.models.Money2
import com.velvomex.utils.extension.NumberConversions

/*
 * Amounts as the analytics events send them: the double that the float's shortest decimal text
 * reads as, so 10.1f is sent as 10.1 and not as 10.100000381469727.
 */

fun Float.toDoubleValue(): Double = NumberConversions.toDoubleViaString(this)

@JvmName("toDoubleValueOf")
fun toDoubleValue(value: Float): Double = value.toDoubleValue()

fun Float.toEventAmount(): Double = toDoubleValue()

fun Money2.toEventAmount(): Double = value.toEventAmount()
