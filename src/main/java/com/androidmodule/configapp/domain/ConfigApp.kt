package com.androidmodule.configapp.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConfigApp(
    val childDirected: Boolean = false,
    val isShowAds: Boolean = false,
    val isShowNativeAd: Boolean = false,
    val isOnRedirect: Boolean = false,
    val urlRedirect: String? = null,
    val isOnRedirectAppCancelable: Boolean = false,
) : Parcelable
