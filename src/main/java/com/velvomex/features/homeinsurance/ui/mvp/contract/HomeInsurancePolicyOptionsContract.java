/*
 * A narrower contract that declares two calls with the same parameter lists as
 * HomeInsurancePolicyContract: the error display and the coverage-options display. It does not
 * extend that interface, so a class must implement each interface on its own.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.api.alnozo.model.insurance.InsuranceField;
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

import java.util.List;

public interface HomeInsurancePolicyOptionsContract extends PresenterArgs, PresenterLifecycle {
  void showPolicyError(int id, InsurancePageKey key, String premium, String deductible,
      String addOns);

  void showCoverageOptions(int id, InsurancePageKey key, String premium,
      String deductible, String coverage, List<InsuranceField> options);
}
