/*
 * Query key for the schedule amount; Locale.US keeps lowercasing locale-independent.
 */
package com.velvomex.router.autostash

import java.util.Locale

object CreateAmountParam : QueryParam("createAmount".lowercase(Locale.US))
