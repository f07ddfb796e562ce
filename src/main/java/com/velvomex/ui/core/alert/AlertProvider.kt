package com.velvomex.ui.core.alert

/**
 * Interface used to get a reference to an AlertDisplayer
 *
 */
interface AlertProvider {
    /**
     * Implementations decide which AlertDisplayer instance each call returns.
     */
    fun provideAlert(): AlertDisplayer
}
