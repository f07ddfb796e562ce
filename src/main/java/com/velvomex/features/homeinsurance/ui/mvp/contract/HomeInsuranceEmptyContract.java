/*
 * A marker interface with no methods; HomeInsuranceQuoteContract.setEmptyContract accepts it.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

public interface HomeInsuranceEmptyContract {
}
