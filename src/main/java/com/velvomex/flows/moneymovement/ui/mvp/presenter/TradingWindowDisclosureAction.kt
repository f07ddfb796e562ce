package com.velvomex.flows.moneymovement.ui.mvp.presenter

/** Forwards the trading-window disclosure tap to [MoneyMovementPresenter.onTradingWindowDisclosureTapped]. */
internal class TradingWindowDisclosureAction(
    private val presenter: MoneyMovementPresenter,
) : () -> Unit {
    /**
     * onTradingWindowDisclosureTapped must return Unit to satisfy this () -> Unit override.
     */
    override fun invoke() = presenter.onTradingWindowDisclosureTapped()
}
