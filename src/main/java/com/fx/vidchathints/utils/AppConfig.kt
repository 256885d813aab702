/*
 * Holds home-screen ad settings as mutable state shared across the whole process. Until
 * mapFromGuideModel runs, every setting is off, zero or empty.
 */
package com.fx.vidchathints.utils

import com.androidmodule.guide.domain.GuideModel

object AppConfig {
    var isShowBannerHome = false
    var positionBannerHome = ""
    var isShowNativeHome = false
    var intervalNativeHome = 0
    var sizeNativeHome = ""

    /**
     * A missing key throws JSONException partway through, and the fields set before it keep their
     * new values.
     */
    fun mapFromGuideModel(model: GuideModel) = with(model.json) {
        isShowBannerHome = getBoolean("banner")
        positionBannerHome = getString("position")
        isShowNativeHome = getBoolean("native")
        intervalNativeHome = getInt("interval")
        sizeNativeHome = getString("size")
    }
}
