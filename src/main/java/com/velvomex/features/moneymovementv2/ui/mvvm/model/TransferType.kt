/*
 * Three kinds of transfer: Banking, Robo and SelfDirected.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

enum class TransferType {
    Banking,
    Robo,
    SelfDirected,
}
