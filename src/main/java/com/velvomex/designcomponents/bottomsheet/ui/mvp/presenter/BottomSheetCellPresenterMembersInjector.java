/*
 * Writes the presenter's dependency field directly, so that field must not be private in
 * BottomSheetCellPresenter.
 */
package com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter;

public abstract class BottomSheetCellPresenterMembersInjector implements dagger.MembersInjector {

    public static void injectDependency(BottomSheetCellPresenter instance, BottomSheetCellDependency dependency) {
        instance.dependency = dependency;
    }
}
