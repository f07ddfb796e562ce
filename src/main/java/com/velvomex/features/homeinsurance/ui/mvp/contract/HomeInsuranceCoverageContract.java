/*
 * Declares a view contract for coverage pages, with presenter arguments and lifecycle. Each of its
 * three calls takes an int id and an InsurancePageKey first, then strings or InsuranceField lists
 * for rates, terms or a summary.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.api.alnozo.model.insurance.InsuranceField;
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

import java.util.List;

public interface HomeInsuranceCoverageContract extends PresenterArgs, PresenterLifecycle {
  void showRates(int id, InsurancePageKey key, String label, List<InsuranceField> rates);

  void showTerms(int id, InsurancePageKey key, String title, String header, String body);

  void showSummary(int id, InsurancePageKey key, String label, String missingAny,
      List<InsuranceField> any);
}
