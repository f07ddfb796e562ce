/*
 * Gives transfer navigation the BottomNavigationNavigator type without adding any members.
 */
package com.velvomex.flows.transfer.router;

import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;

public interface TransferRouter extends BottomNavigationNavigator {
}
