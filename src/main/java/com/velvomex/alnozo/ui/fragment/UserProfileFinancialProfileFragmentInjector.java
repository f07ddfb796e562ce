/*
 * Contract with a single method that receives a UserProfileFinancialProfileFragment for member
 * injection.
 */
package com.velvomex.alnozo.ui.fragment;

public interface UserProfileFinancialProfileFragmentInjector {
  void injectUserProfileFinancialProfileFragment(UserProfileFinancialProfileFragment fragment);
}
