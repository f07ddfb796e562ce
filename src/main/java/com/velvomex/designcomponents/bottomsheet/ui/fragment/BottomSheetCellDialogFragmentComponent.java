package com.velvomex.designcomponents.bottomsheet.ui.fragment;

/**
 * The object returned by componentManager().generatedComponent() is cast to this type in inject().
 */
public interface BottomSheetCellDialogFragmentComponent {

    void inject(BottomSheetCellDialogFragment bottomSheetCellDialogFragment);
}
