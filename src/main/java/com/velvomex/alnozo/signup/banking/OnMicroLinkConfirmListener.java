/*
 * Callback that MicroLinkAccountConfirmFragment raises when its next button is tapped.
 */
package com.velvomex.alnozo.signup.banking;

public interface OnMicroLinkConfirmListener {
    void onMicroLinkConfirmed();
}
