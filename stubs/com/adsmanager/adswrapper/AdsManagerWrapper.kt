// Stand-in for the ads wrapper, an ad service: ads are plain placeholders.
package com.adsmanager.adswrapper

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.adsmanager.core.SizeBanner

class AdsManagerWrapper {
    fun loadGdpr(activity: Activity, childDirected: Boolean) {}
    fun loadInterstitial(activity: Activity) {}
    fun showInterstitial(activity: Activity, callback: Any?) {}
    fun showBanner(activity: Activity, container: ViewGroup, size: SizeBanner, callback: Any?) = showNativeAd(activity, container, size.name)
    fun showNativeAd(activity: Activity, container: ViewGroup, size: String) {
        container.removeAllViews()
        container.addView(TextView(activity).apply { text = "Ad ($size)"; setBackgroundColor(Color.YELLOW) })
    }
}
