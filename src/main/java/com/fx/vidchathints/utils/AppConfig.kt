package com.fx.vidchathints.utils

import com.androidmodule.guide.domain.GuideModel

object AppConfig {
    var isShowBannerHome = false
    var positionBannerHome = ""
    var isShowNativeHome = false
    var intervalNativeHome = 0
    var sizeNativeHome = ""

    fun mapFromWallpaperModel(model: GuideModel) = with(model.json) {
        isShowBannerHome = getBoolean("isShowBannerHome")
        positionBannerHome = getString("positionBannerHome")
        isShowNativeHome = getBoolean("isShowNativeHome")
        intervalNativeHome = getInt("intervalNativeHome")
        sizeNativeHome = getString("sizeNativeHome")
    }
}
