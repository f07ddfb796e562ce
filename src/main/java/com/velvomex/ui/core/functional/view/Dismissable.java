/*
 * Contract for anything that can be dismissed with one call.
 */
package com.velvomex.ui.core.functional.view;

public interface Dismissable {
  void dismiss();
}
