/*
 * Navigation contract: an implementer is also a FlowProvider and receives an AccountSelectorMode
 * with a TransactionCard in one navigateWithSelection call.
 */
package com.velvomex.features.invest.accountselector;

import com.velvomex.features.invest.accountselector.model.AccountSelectorMode;
import com.velvomex.router.domain.model.TransactionCard;
import com.velvomex.ui.core.flow.FlowProvider;

public interface AccountSelectorNavigator extends FlowProvider {

  void navigateWithSelection(AccountSelectorMode mode, TransactionCard card);
}
