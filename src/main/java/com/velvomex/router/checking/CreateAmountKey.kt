/*
 * Query key for the recurring transfer amount, lowercased with Locale.US to "createamount".
 */
package com.velvomex.router.checking

import java.util.Locale

internal object CreateAmountKey : ExtraKey("createAmount".lowercase(Locale.US))
