/*
 * Adds a single retry call to BasePresenter.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

public interface HomeInsuranceRetryContract extends BasePresenter {
  void retry();
}
