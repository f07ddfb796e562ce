package com.velvomex.flows.moneymovement.ui.mvp.presenter

import java.net.URL

/** Shows the limit disclosure at the given URL. */
internal class LimitsDisclosureAction(
    private val presenter: MoneyMovementPresenter,
) : (URL) -> Unit {
    /**
     * The URL comes from the caller and is passed through unchanged.
     */
    override fun invoke(url: URL) = presenter.showLimitDisclosure(url)
}
