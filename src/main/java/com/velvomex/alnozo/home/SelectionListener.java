/*
 * Callback contract for reporting a newly chosen value of type T.
 */
package com.velvomex.alnozo.home;

public interface SelectionListener<T> {
  void onSelectionChanged(T newOptionValue);
}
