/*
 * Abstract CoroutinePresenter subtype that adds no members of its own.
 */
package com.velvomex.features.invest.tax.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class TaxDocumentContractBase extends CoroutinePresenter {
}
