/*
 * Hilt_UnsupportedStatusValuePropFragment casts its component to this type to inject the fragment
 * once.
 */
package com.velvomex.features.checking.shared.ui.fragment;

public interface UnsupportedStatusValuePropFragmentInjector {
  void inject(UnsupportedStatusValuePropFragment fragment);
}
