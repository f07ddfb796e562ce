/*
 * Query key for the schedule frequency, lowercased with a fixed locale.
 */
package com.velvomex.router.autostash

import java.util.Locale

object CreateFrequencyParam : QueryParam("createFrequency".lowercase(Locale.US))
