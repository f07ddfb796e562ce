/*
 * Contract that converts an option picker model into a SecondMaybeSubjectHolder for the dialog
 * layer.
 */
package com.velvomex.designcomponents.dialogs.view;

import com.velvomex.designcomponents.dialogs.model.OptionPickerModel;
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder;

public interface DialogModelConverter {
    SecondMaybeSubjectHolder convert(OptionPickerModel pickerModel);
}
