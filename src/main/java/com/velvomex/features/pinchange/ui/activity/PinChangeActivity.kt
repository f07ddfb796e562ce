package com.velvomex.features.pinchange.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvomex.features.pinchange.PinChangeLayoutIds
import com.velvomex.features.pinchange.PinChangeViewIds
import com.velvomex.features.pinchange.ui.fragment.PinChangeFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the PIN change step ([PinChangeFragment]): the current PIN, then the new one twice; the fragment finishes the
 * activity once the new PIN is stored.
 */
@AndroidEntryPoint
class PinChangeActivity : Hilt_PinChangeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PinChangeLayoutIds.pinChangeLayoutId)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(PinChangeViewIds.pinChangeContainerId, PinChangeFragment.newInstance(), PinChangeFragment.TAG)
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PinChangeActivity::class.java))
        }
    }
}
