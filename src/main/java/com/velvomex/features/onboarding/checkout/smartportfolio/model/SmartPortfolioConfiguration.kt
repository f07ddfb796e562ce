package com.velvomex.features.onboarding.checkout.smartportfolio.model

/** How the smart portfolio flow starts: straight at its primer, or after the review animation. */
data class SmartPortfolioConfiguration(val skipAnimation: Boolean)
