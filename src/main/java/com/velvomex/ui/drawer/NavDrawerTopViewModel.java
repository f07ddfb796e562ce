package com.velvomex.ui.drawer;

import com.velvomex.alnozo.api.model.BankAccountState;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;

import java.util.HashMap;

/**
 * In addition to {@link com.velvomex.ui.drawer.NavDrawerViewModel},
 * this class adds the primary nav items with support for toggling
 * the Account alert and the AutoStash entry.
 */
public class NavDrawerTopViewModel extends NavDrawerViewModel {

    private BankInfo bankInfo;
    private NavDrawerEntryFactory navDrawerEntryFactory;
    private UserManager userManager;
    /**
     * Maps each entry type to its index in entries. Adding or removing an entry shifts indices, so
     * this map is rebuilt after every such change. If a type appears twice, the later index wins.
     */
    private HashMap<NavDrawerEntryType, Integer> typeToPositionMap;

    public NavDrawerTopViewModel(NavDrawerEntryType selectedType,
                                 BankInfo bankInfo,
                                 UserManager userManager,
                                 NavDrawerEntryFactory navDrawerEntryFactory) {
        super(selectedType);

        this.bankInfo = bankInfo;
        this.userManager = userManager;
        this.navDrawerEntryFactory = navDrawerEntryFactory;

        typeToPositionMap = new HashMap<>();

        // 4 static items: Home, Discover, Learn, Account
        entries.add(navDrawerEntryFactory.makeHome());
        entries.add(navDrawerEntryFactory.makeDiscover());
        entries.add(navDrawerEntryFactory.makeLearn());
        entries.add(navDrawerEntryFactory.makeAccount());

        // plus another that can be toggled depending on the state of the linking process
        entries.add(navDrawerEntryFactory.makeAutoStash());
        // The map must be filled before update() runs. Otherwise the ACCOUNT lookup finds nothing
        // and AUTO_STASH would be appended a second time.
        updatePositionMap();

        // apply the current state right away
        update();
    }

    private void updatePositionMap() {

        typeToPositionMap.clear();

        for(int x = 0; x < entries.size(); x++) {
            typeToPositionMap.put(entries.get(x).getType(), x);
        }
    }

    /**
     * must be called to apply changes in bank and user state
     */
    public void update() {
        setAccountState();
        setAutoStashState();
    }

    /**
     * updates the account alert state based on bank info and requested documents
     */
    public void setAccountState() {
        Integer position = typeToPositionMap.get(NavDrawerEntryType.ACCOUNT);

        if(position != null) {

            // if there is alert on bank or documents are requested, show the alert indicator
            if (bankInfo.isBankStatusAlert() ||
                    userManager.getUser().isDocumentsRequested()) {
                entries.get(position).setHasAlert(true);
            }
            // if there are no alerts -- turn off the indicator
            else {
                entries.get(position).setHasAlert(false);
            }
        }
    }

    /**
     * adds/removes the autostash entry on change to state
     */
    public void setAutoStashState() {
        // AutoStash is shown only while the bank is CONNECTED and the state is outside the
        // pending, indeterminate and rejected set.
        boolean isAutoStashOn = bankInfo.getBankAccountState() == BankAccountState.CONNECTED
                && !AppState.PENDING_INDETERMINATE_REJECTED.contains(userManager.getAasmState());

        Integer position = typeToPositionMap.get(NavDrawerEntryType.AUTO_STASH);


        // remove entry if necessary
        if(!isAutoStashOn && position != null) {
            // intValue() selects remove(int). Passing the Integer would call remove(Object), which
            // matches no NavDrawerEntry and removes nothing.
            entries.remove(position.intValue());
            updatePositionMap();
        }
        // or add entry if necessary
        else if (isAutoStashOn && position == null) {
            // The entry is re-added at the end. With the five built-in entries that is index 4,
            // its original slot.
            entries.add(navDrawerEntryFactory.makeAutoStash());
            updatePositionMap();
        }
    }
}
