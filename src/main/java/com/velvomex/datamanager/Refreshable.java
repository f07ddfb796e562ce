/*
 * Single-method contract for objects that can be asked to refresh.
 */
package com.velvomex.datamanager;

public interface Refreshable {
    void refresh();
}
