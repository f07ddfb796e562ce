package com.velvomex.util;

import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.common.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeUtils {
    @Inject
    UserManager userManager;

    @Inject
    public HomeUtils(){

    }

    /**
     * Checks the current application state for conditions the user should be alerted about.
     *
     * @return true if we should display an alert in some form to the user.
     */
    public boolean hasUserAlert(){
        // userManager is field-injected, so calling this before injection has run throws.
        AppState appState = userManager.getAasmState();
        boolean isIndeterminateOrRejected = AppState.INDETERMINATE_REJECTED.contains(appState);
        // An alert is due for a state in INDETERMINATE_REJECTED, or when documents are requested.
        return isIndeterminateOrRejected
                || userManager.getUser().isDocumentsRequested();
    }
}
