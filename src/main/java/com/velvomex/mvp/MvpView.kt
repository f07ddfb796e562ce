package com.velvomex.mvp

/**
 * Marker for a view that a presenter drives.
 */
interface MvpView
