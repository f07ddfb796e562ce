package financial.atomic.muppet

import android.util.Log

abstract class Defaults {
    /**
     * Empty companion so extensions can be declared as Defaults members; the request logging lives
     * here, at debug level.
     */
    companion object {
        fun logIn(message: () -> String) {
            Log.d("Muppet", message())
        }

        fun logOut(message: () -> String) {
            Log.d("Muppet", message())
        }
    }
}
