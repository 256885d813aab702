/*
 * Lists guide entries in a RecyclerView, puts a native ad row after every interval-th entry when
 * ads are on, and filters entries by title. setGuideModel keeps the full list, and show rebuilds
 * the row list, in which null marks an ad row. The filter always works from the full list, not
 * from the rows last shown. Because ads is lateinit, setConfigNativeAdList must be called before
 * setGuideModel or any filtering. Because listener is lateinit, it must be set before an entry is
 * clicked.
 */
package com.fx.vidchathints.ui.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.adsmanager.adswrapper.AdsManagerWrapper
import com.androidmodule.guide.domain.*

interface IListGuideAdapter { fun onItemClicked(data: ContentItem) }

class ConfigNativeAdList(val isShow: Boolean, val interval: Int, val size: String)

class GuideListAdapter(private val activity: Activity, private val adsManager: AdsManagerWrapper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var listener: IListGuideAdapter
    private lateinit var ads: ConfigNativeAdList
    private var contents = listOf<ContentItem>()
    private var rows = listOf<ContentItem?>()

    fun setIListGuideAdapter(listener: IListGuideAdapter) { this.listener = listener }
    fun setConfigNativeAdList(config: ConfigNativeAdList) { ads = config }
    fun setGuideModel(model: GuideModel) = show(model.contents.also { contents = it })

    private fun show(items: List<ContentItem>) {
        // With an interval of 3, entries A to E become A, B, C, ad, D, E. When ads are on, the
        // interval must be positive, because a modulo by zero throws.
        rows = items.flatMapIndexed { i, item -> if (ads.isShow && (i + 1) % ads.interval == 0) listOf(item, null) else listOf(item) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size
    /**
     * View type 1 is an ad row and type 0 is an entry.
     */
    override fun getItemViewType(position: Int) = if (rows[position] == null) 1 else 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        if (viewType == 1) FrameLayout(activity) else activity.layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // An ad row gives its FrameLayout to the ads manager and skips the text and click binding.
        val item = rows[position] ?: return adsManager.showNativeAd(activity, view as ViewGroup, ads.size)
        (view as TextView).text = item.title
        view.setOnClickListener { listener.onItemClicked(item) }
    }

    val filter = object : Filter() {
        // No work is done off the main thread here. All matching happens in publishResults, which
        // ignores case.
        override fun performFiltering(query: CharSequence) = FilterResults()
        override fun publishResults(query: CharSequence, results: FilterResults) =
            show(contents.filter { it.title.contains(query, true) })
    }
}
