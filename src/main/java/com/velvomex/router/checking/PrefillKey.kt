/*
 * Extra key object whose key is "prefill", lowercased with Locale.US.
 */
package com.velvomex.router.checking

import java.util.Locale

internal object PrefillKey : ExtraKey("prefill".lowercase(Locale.US))
