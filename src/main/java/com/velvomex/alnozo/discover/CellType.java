/*
 * Lists the kinds of rows a recycler view can show, and gives each constant its position in the
 * declaration as its integer id.
 */
package com.velvomex.alnozo.discover;

/**
 * Enum for different types of cells in the recycler view
 */

public enum CellType {
  DEFAULT,
  DISCOVER, BLANK, COMPANY_WITH_CARDS, OVERVIEW_HEADER, OVERVIEW_FOOTER, OVERVIEW_INFO_HEADER_ITEM, OVERVIEW_INFO_ITEM, PERFORMANCE_HEADER, PERFORMANCE_DISCLOSURE, MY_DETAILS_HEADER, MY_DETAILS_AUTOSTASH, MY_DETAILS_FOOTER, ACCOUNT_HISTORY, ACCOUNT_HISTORY_SECTION, HOME_CONFIRM_ACCOUNT, HOME_PENDING_ACCOUNT, HOME_LEARN, HOME_INVESTMENT_LIST, USER_EDIT_FIELD, USER_NAME_PHOTO, SIMPLE_REDIRECT, SEPARATOR, SUITABILITY_QUESTION, INVESTMENT_ANSWERS, ONBOARDING_HELP_ITEM;

  /**
   * Ids follow declaration order, so DEFAULT is 0 and DISCOVER is 1, and inserting or reordering
   * constants shifts every later id.
   */
  public int getId() {
    return this.ordinal();
  }
}
