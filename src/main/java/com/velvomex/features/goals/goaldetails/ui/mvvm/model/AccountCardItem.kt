package com.velvomex.features.goals.goaldetails.ui.mvvm.model

import com.velvomex.features.goals.shared.model.goals.security.Security2

/**
 * One recommended-account card on a goal's details: the personal portfolio's securities or its
 * set-up and empty states, and the smart portfolio's auto-stash or set-up card.
 */
internal sealed interface AccountCardItem {
    data class PersonalPortfolioSecurities(val securities: List<Security2>) : AccountCardItem

    data object PersonalPortfolioEmpty : AccountCardItem

    data object PersonalPortfolioSetup : AccountCardItem

    data object SmartPortfolioCta : AccountCardItem

    data object SmartPortfolioSetup : AccountCardItem
}
