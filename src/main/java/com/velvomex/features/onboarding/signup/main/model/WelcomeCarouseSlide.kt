/*
 * Lists the welcome carousel slides, each pairing a lowercase string key with its zero-based
 * position.
 */
package com.velvomex.features.onboarding.signup.main.model

enum class WelcomeCarouseSlide(val slide: String, val number: Int) {
    WELCOME("welcome", 0),
    INVEST("invest", 1),
    REGISTERED_INVESTMENT_ADVISOR("registered_investment_advisor", 2),
    STASH_WAY("stash_way", 3),
    FREE_TRAIL("free_trial", 4);
}
