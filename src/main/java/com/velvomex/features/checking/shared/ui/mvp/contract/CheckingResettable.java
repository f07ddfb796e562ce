/*
 * Single-method contract for objects that checking screens reset through clear().
 */
package com.velvomex.features.checking.shared.ui.mvp.contract;

public interface CheckingResettable {
    void clear();
}
