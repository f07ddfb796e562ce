package com.velvomex.mvp;

import android.content.Intent;

/**
 * Contract interface for showing the bottom sheet options for a user's avatar
 */
public interface AvatarBottomSheetContract {
    interface Presenter extends BasePresenter{
        void launchCamera();
        void launchGalleryPicker();
        void deletePhoto();
        /**
         * Takes the standard Android activity-result arguments, so camera and gallery results can
         * reach the presenter.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface View {
        void setPresenter(Presenter presenter);
        void show();
        void showImageUploadFailed(String errorMessage);
    }
}
