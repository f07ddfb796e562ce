package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Forwards the footer disclosure tap to [MoneyMovementPresenter.onDisclosureTapped]. */
internal class FooterDisclosureAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    /**
     * Because it is a () -> Unit, it can be passed as a plain footer callback.
     */
    override fun invoke() = presenter.onDisclosureTapped()
}
