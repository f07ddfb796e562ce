/*
 * Abstract coroutine presenter whose subclasses must handle both the open, claim and decline
 * events and the cancel and confirm actions.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class StockPartyEventBase extends CoroutinePresenter implements StockPartyEventListener, StockPartyActionHandler {
}
