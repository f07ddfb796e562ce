/*
 * Registration form contract: fills in the first and last names, reports errors per field id, per
 * step index or overall, hides the keyboard and sets the header text.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface RegistrationFormView extends CombinedView, AlertView {

    void showFirstName(String firstName);

    void showLastName(String lastName);

    void showFieldError(int fieldId, String text);

    void showError(String message);

    void showStepError(int index, String message);

    void hideKeyboard();

    void setHeaderText(String dateOfBirth);
}
