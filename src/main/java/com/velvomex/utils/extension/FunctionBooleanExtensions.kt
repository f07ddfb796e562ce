package com.velvomex.utils.extension

/**
 * Runs the lambda for its side effect and discards its result; exceptions still propagate.
 */
inline fun (() -> Any).returnFalseAfter(): Boolean {
    this()
    return false
}

inline fun (() -> Any).returnTrueAfter(): Boolean {
    this()
    return true
}

/** Runs [action] and returns true, for menu handlers that count the click as handled. */
@JvmName("returnTrueAfterAction")
inline fun returnTrueAfter(action: () -> Any): Boolean {
    action()
    return true
}

/** Runs [action] for its side effect, as a menu handler's branch does before it returns. */
inline fun invokeAction(action: () -> Any) {
    action()
}
