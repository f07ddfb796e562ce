/*
 * Contract that maps a date picker model into a MaybeSubjectHolder.
 */
package com.velvomex.designcomponents.dialogs.view;

import com.velvomex.designcomponents.dialogs.model.DatePickerModel;
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder;

public interface DialogModelMapper {
    MaybeSubjectHolder map(DatePickerModel model);
}
