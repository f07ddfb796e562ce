package com.velvomex.api.transferrouter.model

/** The add-money screen: where money can come from and the accounts it can go to. */
data class AddMoneyDestination(
    val screenType: ScreenType,
    val sourceState: SourceState,
    val source: SelectedSource?,
    val destinations: List<ContextualDestination>,
    val unavailableDestinations: List<UnavailableFundingAccount>,
    val disclosure: String,
)
