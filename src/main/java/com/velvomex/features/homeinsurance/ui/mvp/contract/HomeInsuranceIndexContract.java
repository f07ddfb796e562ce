package com.velvomex.features.homeinsurance.ui.mvp.contract;

import java.util.List;

/**
 * Adds showItems on top of setIndex, and the items are a raw List.
 */
public interface HomeInsuranceIndexContract extends HomeInsuranceIndexed {
  /**
   * Show the list of items.
   *
   * @param items The items to show.
   */
  void showItems(List items);
}
