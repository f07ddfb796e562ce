// Short name in the shrunk Lottie release for com.airbnb.lottie.LottieComposition; a typealias standing for it (Kotlin callers).
package com.airbnb.lottie

typealias a = com.airbnb.lottie.LottieComposition
