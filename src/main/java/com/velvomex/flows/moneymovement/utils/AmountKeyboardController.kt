package com.velvomex.flows.moneymovement.utils

import com.velvomex.android.components.viewmodel.AmountDisplayState
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel.AmountKey

/**
 * A util class that handles the display value of a number keyboard.
 *
 * @property amountEntry amount display state keyboard to maintain value
 */
class AmountKeyboardController(private val amountEntry: AmountDisplayState) {

    /**
     * Handles pressing a key on the keyboard by updating the current value.
     */
    fun pressKey(key: AmountKey) {
        // Digit keys append to the current value, so the entry grows one key at a time.
        when(key) {
            AmountKey.OneKey -> amountEntry.appendDigit(1)

            AmountKey.TwoKey -> amountEntry.appendDigit(2)

            AmountKey.ThreeKey -> amountEntry.appendDigit(3)

            AmountKey.FourKey -> amountEntry.appendDigit(4)

            AmountKey.FiveKey -> amountEntry.appendDigit(5)

            AmountKey.SixKey -> amountEntry.appendDigit(6)

            AmountKey.SevenKey -> amountEntry.appendDigit(7)

            AmountKey.EightKey -> amountEntry.appendDigit(8)

            AmountKey.NineKey -> amountEntry.appendDigit(9)

            // Zero keys go through appendZeros, and DoubleZeroKey adds two zeros in a single
            // press.
            AmountKey.ZeroKey -> amountEntry.appendZeros(1)

            AmountKey.DoubleZeroKey -> amountEntry.appendZeros(2)

            AmountKey.DeleteKey -> amountEntry.deleteDigit()
        }
    }

    /**
     * Handles a keyboard entry either as a cent value or as a regular key press.
     *
     * @param key that was pressed in the keyboard
     * @param isCentAmount whether to set the key's digit as a cent amount
     */
    fun handleKey(key: AmountKey, isCentAmount: Boolean) {
        // When isCentAmount is set, the key replaces the whole value instead of extending it.
        if (isCentAmount) pressKeyAsCents(key)
        else pressKey(key)
    }

    /**
     * Handles pressing a key on the keyboard by setting the value to the key's digit in cents.
     *
     * @param key to determine which value to set
     *
     * For example, pressing zero sets the value to 0. Pressing 5 sets it to 0.05.
     */
    fun pressKeyAsCents(key: AmountKey) {
        // Every branch overwrites the value, so the previous entry is discarded. For example,
        // pressing 7 after 12.34 gives 0.07.
        when (key) {
            AmountKey.ZeroKey -> amountEntry.updateValue(0f)

            AmountKey.OneKey -> amountEntry.updateValue(0.01f)

            AmountKey.TwoKey -> amountEntry.updateValue(0.02f)

            AmountKey.ThreeKey -> amountEntry.updateValue(0.03f)

            AmountKey.FourKey -> amountEntry.updateValue(0.04f)

            AmountKey.FiveKey -> amountEntry.updateValue(0.05f)

            AmountKey.SixKey -> amountEntry.updateValue(0.06f)

            AmountKey.SevenKey -> amountEntry.updateValue(0.07f)

            AmountKey.EightKey -> amountEntry.updateValue(0.08f)

            AmountKey.NineKey -> amountEntry.updateValue(0.09f)

            // DoubleZeroKey and DeleteKey both reset to 0, the same as ZeroKey.
            AmountKey.DoubleZeroKey -> amountEntry.updateValue(0f)

            AmountKey.DeleteKey -> amountEntry.updateValue(0f)
        }
    }
}
