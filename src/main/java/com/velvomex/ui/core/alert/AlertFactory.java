/*
 * Builds an AlertModel from a list of items and two action callbacks.
 */
package com.velvomex.ui.core.alert;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface AlertFactory {
    AlertModel createAlert(List items, Function0 onPrimaryAction, Function0 onSecondaryAction);
}
