/*
 * Home screen that reads the launch configuration from the intent, starts consent and interstitial
 * loading, and fills a list of guide items from data observed on the view model. When a successful
 * result arrives, AppConfig is filled from it first, and only then are the native-ad settings,
 * list contents and banner applied, because those read AppConfig. Tapping an item opens the detail
 * screen and then requests an interstitial. The search menu filters the adapter, and the menu and
 * back actions open dialogs.
 */
package com.fx.vidchathints.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.adsmanager.adswrapper.AdsManagerWrapper
import com.adsmanager.core.SizeBanner
import com.androidmodule.configapp.domain.ConfigApp
import com.androidmodule.guide.data.Resource
import com.androidmodule.guide.domain.ContentItem
import com.androidmodule.guide.viewmodel.GuideViewModel
import com.fx.vidchathints.R
import com.fx.vidchathints.databinding.ActivityHomeBinding
import com.fx.vidchathints.utils.AppConfig
import com.fx.vidchathints.utils.ext.showAboutDialog
import com.fx.vidchathints.utils.ext.showExitDialog
import com.fx.vidchathints.utils.ext.showRedirectDialog
import com.fx.vidchathints.utils.ext.showStartDialog
import com.fx.vidchathints.ui.activity.detail.DetailActivity
import com.fx.vidchathints.ui.adapter.ConfigNativeAdList
import com.fx.vidchathints.ui.adapter.GuideListAdapter
import com.fx.vidchathints.ui.adapter.IListGuideAdapter
import com.google.android.material.Style
import com.google.android.material.style
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {
    private val guideViewModel: GuideViewModel by viewModel()
    private lateinit var binding: ActivityHomeBinding
    private lateinit var adapter: GuideListAdapter
    /**
     * Null when the intent has no "configApp" extra of the right type; every read uses safe calls,
     * so child-directed consent, native ads and the redirect then fall back to off.
     */
    private var config: ConfigApp? = null
    private val adsManager: AdsManagerWrapper by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 added the typed getParcelableExtra; older versions use the deprecated untyped
        // call plus a safe cast, which gives null for a value of another type.
        config = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("configApp", ConfigApp::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("configApp") as? ConfigApp
        }
        adsManager.loadGdpr(this, config?.childDirected ?: false)
        adapter = GuideListAdapter(this, adsManager)
        adapter.setIListGuideAdapter(object : IListGuideAdapter {
            override fun onItemClicked(data: ContentItem) {
                openDetail(data)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Loading hides the list behind the progress bar; Error only swaps them back, so the list
        // keeps whatever it showed before.
        guideViewModel.getData(
            packageName, style(Style.secondary())
        ).observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> setLoading(true)
                is Resource.Error -> setLoading(false)
                is Resource.Success -> {
                    setLoading(false)
                    resource.data?.let {
                        // Must run before the lines below, since the native-ad flag, interval,
                        // size and banner settings are all read from AppConfig after this mapping.
                        AppConfig.mapFromGuideModel(it)
                        // Native ads need all three flags true; a null config makes this false.
                        val isShowAdsNative = config?.isShowAds == true && config?.isShowNativeAd == true && AppConfig.isShowNativeHome
                        adapter.setConfigNativeAdList(
                            ConfigNativeAdList(
                                isShowAdsNative, AppConfig.intervalNativeHome, AppConfig.sizeNativeHome
                            )
                        )
                        adapter.setGuideModel(it)
                        // Runs on every Success emission, so each new result calls showBanner
                        // again.
                        setUpBanner()
                    }
                }
            }
        }

        if (config?.isOnRedirect == true) {
            config?.urlRedirect?.let {
                showRedirectDialog(this, this, it, config?.isOnRedirectAppCancelable)
            }
        }

        adsManager.loadInterstitial(this)

        showStartDialog(this, this)
    }

    private fun setUpBanner() {
        if (AppConfig.isShowBannerHome) {
            // Only the exact, case-sensitive value "Top" uses the top slot; any other value,
            // including empty, uses the bottom one.
            if (AppConfig.positionBannerHome == "Top") {
                adsManager.showBanner(this, binding.topBanner, SizeBanner.SMALL, null)
            } else {
                adsManager.showBanner(this, binding.bottomBanner, SizeBanner.SMALL, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        val searchView = menu?.findItem(R.id.actionSearch)?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter.filter.filter(query)
                return true
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // Typing alone never filters, so results update on submit; clearing the field
                // passes the empty query straight to the filter.
                if (newText.isEmpty()) {
                    adapter.filter.filter(newText)
                }
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionAboutApp) {
            // config may be null here and is passed to the dialog as is.
            showAboutDialog(this, this, config)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            // Progress bar and list are always shown one at a time.
            progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
            recyclerView.visibility = if(isLoading) View.GONE else View.VISIBLE
        }
    }

    private fun openDetail(content: ContentItem) {
        val detail = Intent(this, DetailActivity::class.java)
        detail.putExtra("content", content)
        startActivity(detail)
        // Requested right after starting the detail screen, with no completion callback.
        adsManager.showInterstitial(this, null)
    }

    /**
     * super is not called, so the activity stays open unless the exit dialog closes it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showExitDialog(this)
    }
}
