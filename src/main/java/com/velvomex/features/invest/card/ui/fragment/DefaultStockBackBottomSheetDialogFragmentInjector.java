package com.velvomex.features.invest.card.ui.fragment;

/**
 * Hilt_DefaultStockBackBottomSheetDialogFragment casts the generatedComponent() result to this interface before
 * injecting.
 */
public interface DefaultStockBackBottomSheetDialogFragmentInjector {
    void inject(DefaultStockBackBottomSheetDialogFragment fragment);
}
