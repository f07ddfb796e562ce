package com.velvomex.utils.extension

/**
 * Makes a `when` an expression, so the compiler checks that it covers every case:
 * `when (x) { ... }.exhaustive`.
 */
val <T> T.exhaustive: T
    get() = this

fun <T> T.exhaustive(): T = this

/** Returns the receiver unchanged; like [exhaustive], it makes a `when` an expression. */
val <T> T.identity: T
    get() = this

fun <T> T.identity(): T = this

@JvmName("identityOf")
fun <T> identity(value: T): T = value

/** Runs [action] and reports the event as handled, e.g. a menu item click. */
inline fun consume(action: () -> Unit): Boolean {
    action()
    return true
}
