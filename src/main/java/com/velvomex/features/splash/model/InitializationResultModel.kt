/*
 * Pairs an optional deep-link Uri with an Either whose sides are untyped.
 */
package com.velvomex.features.splash.model

import android.net.Uri
import arrow.core.Either

data class InitializationResultModel(
    val deepLink: Uri?,
    val dataEither: Either<*, *>
)
