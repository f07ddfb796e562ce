package com.velvomex.router.checking

/**
 * Builds the intents that open the checking screens: the [CheckingIntentBuilder].
 */
typealias IntentFactory = CheckingIntentBuilder
