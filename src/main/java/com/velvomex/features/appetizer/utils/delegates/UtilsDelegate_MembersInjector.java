/*
 * Assigns a ContactUtil to a ReferActionDelegate's contactUtil field, which create leaves unset
 * until this runs.
 */
package com.velvomex.features.appetizer.utils.delegates;

import com.velvomex.utils.ContactUtil;

public abstract class UtilsDelegate_MembersInjector implements dagger.MembersInjector {
    public static void injectUtils(ReferActionDelegate instance, ContactUtil contactUtil) {
        instance.contactUtil = contactUtil;
    }
}
