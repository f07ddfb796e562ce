/*
 * Builds the view models for the edit-profile rows. It reads the current user and profile from
 * UserManager and passes values plus callbacks to the shared CellFactory. Text rows wire their IME
 * done action, and redirect rows wire their tap, to methods on the EditProfileContract.Presenter
 * passed in, so that presenter must exist before the rows are created. Separator styling comes
 * from resources through the application Context.
 */
package com.velvomex.mvp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.home.SeparatorViewModel;
import com.velvomex.alnozo.home.SimpleRedirectViewModel;
import com.velvomex.alnozo.home.UserEditFieldViewModel;
import com.velvomex.alnozo.home.UserNamePhotoViewModel;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;

public class EditProfileCellFactory {

    @Inject
    CellFactory cellFactory;

    @ForApplication @Inject
    Context context;

    @Inject
    UserManager userManager;

    @Inject
    public EditProfileCellFactory() {
    }

    public UserNamePhotoViewModel createUserNamePhotoViewModel(@NonNull AvatarBottomSheetPView photoClickObject) {
        // The method reference binds photoClickObject now, so tapping the photo calls show on that
        // same bottom sheet view. The user and profile are read once, when the cell is created.
        return cellFactory.createUserPhotoCell(userManager.getUser(), userManager.getProfile(), photoClickObject::show);
    }

    public UserEditFieldViewModel createEmailViewModel(@NonNull EditProfileContract.Presenter editProfilePresenter) {
        // The listener ignores which editor action arrived: any action triggers a save. It returns
        // true to mark the editor event as handled.
        return cellFactory.createEmailEditCell(userManager.getUser().getEmail(), EditorInfo.IME_ACTION_DONE,
                (TextView v, int actionId, KeyEvent event) -> {
            editProfilePresenter.onSaveClicked();
            return true;
        });
    }

    public UserEditFieldViewModel createPhoneViewModel(@NonNull EditProfileContract.Presenter editProfilePresenter) {
        // Only one leading character is dropped: a stored number "1234" becomes "234", while "234"
        // stays as it is.
        String phoneCode = userManager.getProfile().getPhoneNumber();
        // Drop a leading country code of 1
        phoneCode = phoneCode.startsWith("1") ? phoneCode.substring(1) : phoneCode;
        return cellFactory.createPhoneEditCell(phoneCode, EditorInfo.IME_ACTION_DONE,
                (TextView v, int actionId, KeyEvent event) -> {
            editProfilePresenter.onSaveClicked();
            return true;
        });
    }

    public SeparatorViewModel createSeparator() {
        // The separator height is a pixel size read from a dimension resource, and its color is
        // resolved through ContextCompat, both via the application Context.
        int height = context.getResources().getDimensionPixelSize(R.dimen.recycler_separator_height);
        int color = ContextCompat.getColor(context, R.color.pale_gray_background);
        return cellFactory.createSeparatorViewModel(height, color);
    }

    public SimpleRedirectViewModel createChangePasswordModel(@NonNull EditProfileContract.Presenter editProfilePresenter) {
        // Each redirect row shows a localized label and forwards its tap to the matching presenter
        // method through a bound method reference.
        return cellFactory.createSimpleRedirectCell(context.getString(R.string.change_password),
                editProfilePresenter::onChangePasswordClick);
    }

    public SimpleRedirectViewModel createChangePinModel(@NonNull EditProfileContract.Presenter editProfilePresenter) {
        return cellFactory.createSimpleRedirectCell(context.getString(R.string.change_pin),
                editProfilePresenter::onChangePinClick);
    }

    public SimpleRedirectViewModel createQuestionsModel(@NonNull EditProfileContract.Presenter editProfilePresenter) {
        return cellFactory.createSimpleRedirectCell(context.getString(R.string.suitability_questions),
                editProfilePresenter::onSuitabilityQuestionsClick);
    }

}
