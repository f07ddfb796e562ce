/*
 * Sealed base holding a lowercase extra key; Locale.US keeps the casing independent of the device
 * locale.
 */
package com.velvomex.router.checking

import java.util.Locale

internal sealed class ExtraKey(val key: String) {

    object SkipRegValuePropKey : ExtraKey("skipRegValueProp".lowercase(Locale.US))
}
