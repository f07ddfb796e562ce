/*
 * Activity-scoped view that shows a bottom sheet of avatar choices and sends the chosen item id to
 * the presenter. It also shows an alert when an image upload fails. Both use the injected
 * Activity, and the alert path casts it to BaseActivity.
 */
package com.velvomex.mvp;

import android.app.Activity;

import com.cocosw.bottomsheet.BottomSheet;
import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.BottomSheetHelper;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

/**
 * View for showing the bottom sheet options for a user's avatar.
 */
@ActivityScope
public class AvatarBottomSheetPView implements AvatarBottomSheetContract.View {
    @Inject
    Activity activity;
    /**
     * Used only inside the sheet listener, so it must be set before an item is picked.
     */
    private AvatarBottomSheetContract.Presenter presenter;

    @Inject
    public AvatarBottomSheetPView() {
    }

    @Override
    public void setPresenter(AvatarBottomSheetContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void show() {
        BottomSheet.Builder bottomSheet = BottomSheetHelper.getAvatarBottomSheet(activity);
        // Item ids of the avatar bottom sheet: 500 default picture, 600 camera, 700 gallery
        bottomSheet.listener((dialog, which) -> {
            // Ids other than the three listed fall through with no action.
            switch (which) {
                case 500:
                    presenter.deletePhoto();
                    break;
                case 600:
                    presenter.launchCamera();
                    break;
                case 700:
                    presenter.launchGalleryPicker();
                    break;
            }
        });
        bottomSheet.show();
    }

    @Override
    public void showImageUploadFailed(String errorMessage) {
        // The alert title comes from the default_stash_alert string resource, and the body is the
        // caller's message.
        MessageDialogFragment messageDialogFragment = AlertFactory.createAlert(activity.getString(R.string
                .default_stash_alert), errorMessage);
        ((BaseActivity) activity).presentFragment(messageDialogFragment);
    }
}
