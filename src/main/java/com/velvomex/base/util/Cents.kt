package com.velvomex.base.util

import kotlin.math.roundToLong

/** A dollar amount in whole cents, as the deposit events carry it. */
fun Float.toCents(): Double = (this.toDouble() * 100).roundToLong().toDouble()
