/*
 * Single-method factory that turns a NotificationDialogModel into NotificationDialogSubjects, so
 * it can be written as a lambda.
 */
package com.velvomex.designcomponents.components.ui;

import com.velvomex.designcomponents.components.model.NotificationDialogModel;
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects;

public interface ModelFactory {
    NotificationDialogSubjects createModel(NotificationDialogModel notificationDialogModel);
}
