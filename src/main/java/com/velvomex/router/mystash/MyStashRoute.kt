/*
 * Wraps the home debit and invest routes in one parcelable sealed type, so either can be passed in
 * a Parcel.
 */
package com.velvomex.router.mystash

import android.os.Parcelable
import com.velvomex.router.home.HomeRoute
import kotlinx.parcelize.Parcelize

sealed class MyStashRoute : Parcelable {
    @Parcelize
    data class Debit(val route: HomeRoute.Home.Debit) : MyStashRoute()

    @Parcelize
    data class Invest(val route: HomeRoute.Home.Invest) : MyStashRoute()
}
