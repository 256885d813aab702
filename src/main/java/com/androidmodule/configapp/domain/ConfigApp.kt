/*
 * Parcelable set of ad and redirect switches, so the whole configuration can be passed in an
 * Intent or Bundle.
 */
package com.androidmodule.configapp.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConfigApp(
    val childDirected: Boolean,
    val isShowAds: Boolean,
    val isShowNativeAd: Boolean,
    val isOnRedirect: Boolean,
    val urlRedirect: String?,
    val isOnRedirectAppCancelable: Boolean,
) : Parcelable
