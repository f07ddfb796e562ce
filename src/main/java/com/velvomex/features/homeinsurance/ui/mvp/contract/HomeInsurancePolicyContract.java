/*
 * Declares a policy view contract with presenter arguments and lifecycle. Every call takes an int
 * id, an InsurancePageKey, a premium string and a deductible string first. Each call then adds its
 * own trailing data, which is add-ons, coverage or coverage options.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.api.alnozo.model.insurance.InsuranceField;
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

import java.util.List;

public interface HomeInsurancePolicyContract extends PresenterArgs, PresenterLifecycle {
  void showPolicyDetails(int id, InsurancePageKey key, String premium, String deductible,
      String addOns);

  void showPolicyError(int id, InsurancePageKey key, String premium, String deductible,
      String addOns);

  /**
   * showAddons takes the add-ons as an InsuranceField list, while showPolicyDetails and
   * showPolicyError take them as a single string.
   */
  void showAddons(int id, InsurancePageKey key, String premium, String deductible,
      List<InsuranceField> addOns);

  void showCoverage(int id, InsurancePageKey key, String premium, String deductible,
      String coverage);

  void showCoverageOptions(int id, InsurancePageKey key, String premium,
      String deductible, String coverage, List<InsuranceField> options);

  void showPremium(int id, InsurancePageKey key, String premium, String deductible,
      String coverage);

  void showDeductible(int id, InsurancePageKey key, String premium, String deductible,
      String coverage);
}
