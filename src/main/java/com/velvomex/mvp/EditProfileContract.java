/*
 * Declares both sides of the edit-profile screen: the View the presenter drives (cell list,
 * progress, errors, keyboard, refresh) and the Presenter that takes its clicks, with onStart and
 * onStop coming from BasePresenter.
 */
package com.velvomex.mvp;

import com.velvomex.alnozo.common.CellViewModel;

import java.util.Collection;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface EditProfileContract
{
	interface View
	{
		void setCells( Collection<CellViewModel> cellList );
		void showProgress( boolean show );
		void showError( String errorMsg );
		void hideKeyboard();
		void notifyDataSetChanged();
	}

	interface Presenter extends BasePresenter
	{
		void setView( EditProfileContract.View view );
		void onChangePasswordClick();
		void onChangePinClick();
		void onSaveClicked();
		void onSuitabilityQuestionsClick();
	}
}
