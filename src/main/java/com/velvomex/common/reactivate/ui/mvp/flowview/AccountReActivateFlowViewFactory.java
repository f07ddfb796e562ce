/*
 * Returns a new AccountReActivateFlowView on every create call and caches nothing.
 */
package com.velvomex.common.reactivate.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class AccountReActivateFlowViewFactory implements Factory {
   public static AccountReActivateFlowView create() {
      return new AccountReActivateFlowView();
   }
}
