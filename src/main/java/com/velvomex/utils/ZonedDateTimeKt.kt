/*
 * Compares a time with the current instant. A time equal to now is neither future nor past.
 */
package com.velvomex.utils

import java.time.ZonedDateTime

fun ZonedDateTime.isInFuture(): Boolean = this.isAfter(ZonedDateTime.now())

fun ZonedDateTime.isInPast(): Boolean = this.isBefore(ZonedDateTime.now())
