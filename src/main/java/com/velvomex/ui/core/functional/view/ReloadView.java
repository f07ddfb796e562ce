/*
 * View contract with a single reload operation.
 */
package com.velvomex.ui.core.functional.view;

public interface ReloadView {
     void reload();
}
