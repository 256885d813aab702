/*
 * Starts Koin when the process starts, registering one shared AdsManagerWrapper and a
 * GuideViewModel factory.
 */
package com.fx.vidchathints

import android.app.Application
import com.adsmanager.adswrapper.AdsManagerWrapper
import com.androidmodule.guide.viewmodel.GuideViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(module {
                single { AdsManagerWrapper() }
                // Each GuideViewModel gets the Application as its context, which lives as long as
                // the process.
                viewModel { GuideViewModel(this@App) }
            })
        }
    }
}
