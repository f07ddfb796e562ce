/*
 * View contract with a single submit operation.
 */
package com.velvomex.ui.core.functional.view;

public interface SubmitView {
  void submit();
}
