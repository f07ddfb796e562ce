/*
 * Static setters, one per dependency, each writing its argument unchanged into one field of the
 * fragment. None checks for null, and since each touches a different field, their order does not
 * matter.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

import com.velvomex.features.settings.closeaccount.factory.CloseAccountItemFactory;
import com.velvomex.features.settings.closeaccount.util.TaxTextUtils;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.ContactUtil;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class CloseAccountIraTaxFormFragmentInjector implements MembersInjector<CloseAccountIraTaxFormFragment> {

    public static void injectFactory(CloseAccountIraTaxFormFragment instance,
            CloseAccountItemFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }

    /**
     * injectDeviceInfo stores its ContactUtil argument in contactUtil.
     */
    public static void injectDeviceInfo(CloseAccountIraTaxFormFragment instance,
            ContactUtil contactUtil) {
        instance.contactUtil = contactUtil;
    }

    /**
     * injectAnalytics stores its KeyboardUtils argument in keyboardUtils.
     */
    public static void injectAnalytics(CloseAccountIraTaxFormFragment instance,
            KeyboardUtils keyboardUtils) {
        instance.keyboardUtils = keyboardUtils;
    }

    public static void injectRouter(CloseAccountIraTaxFormFragment instance, AppRouter router) {
        instance.router = router;
    }

    public static void injectUtil(CloseAccountIraTaxFormFragment instance,
            TaxTextUtils taxTextUtils) {
        instance.taxTextUtils = taxTextUtils;
    }
}
