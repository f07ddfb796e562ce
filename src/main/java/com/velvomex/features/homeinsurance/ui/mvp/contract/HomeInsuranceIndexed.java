package com.velvomex.features.homeinsurance.ui.mvp.contract;

/**
 * Both HomeInsuranceIndexContract and HomeInsuranceSelectionContract extend this interface, which
 * has a single method.
 */
public interface HomeInsuranceIndexed {
  /**
   * Set the index.
   *
   * @param index The index.
   */
  void setIndex(int index);
}
