/*
 * Declares the address selection screen. It shows a suggestion, a country, a region, a postal
 * code, a hint and the chosen address, lists addresses, and toggles search, the list, the empty
 * state and the dialog. By extending AddressFieldCallbacks, an implementer also receives the four
 * field change callbacks, and ArrayPickerView adds the picker contract.
 */
package com.velvomex.flows.address.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.view.ArrayPickerView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.List;

public interface AddressSelectionView extends CombinedView, AlertView, ToolbarEventListener, AddressFieldCallbacks, ArrayPickerView {

    void showSuggestion(String suggested);

    void showCountry(String country);

    void setSearchVisible(boolean isVisible);

    void showSelectedAddress(String selectedAddress);

    void showEmptyState();

    void dismissDialog();

    void hideList();

    void showRegion(String region);

    void showPostalCode(String postalCode);

    void showHint(String hint);

    void showAddressList(List addressList);
}
