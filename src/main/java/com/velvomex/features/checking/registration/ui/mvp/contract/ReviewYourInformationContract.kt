/*
 * Failure reasons when reviewing information, separating invalid name and address from everything
 * else.
 */
package com.velvomex.features.checking.registration.ui.mvp.contract

interface ReviewYourInformationContract {
    enum class FailureStatus {
        INVALID_NAME,
        INVALID_ADDRESS,
        OTHER
    }
}
