/*
 * Query key for the recurring transfer frequency, lowercased with Locale.US to "createfrequency".
 */
package com.velvomex.router.checking

import java.util.Locale

internal object CreateFrequencyKey : ExtraKey("createFrequency".lowercase(Locale.US))
