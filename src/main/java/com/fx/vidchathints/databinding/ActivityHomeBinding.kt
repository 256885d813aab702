package com.fx.vidchathints.databinding

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import com.fx.vidchathints.R

class ActivityHomeBinding(val root: View) {
    val topBanner: ViewGroup = root.requireViewById(R.id.topBanner)
    val progressBar: View = root.requireViewById(R.id.progressBar)
    val recyclerView: RecyclerView = root.requireViewById(R.id.recyclerView)
    val bottomBanner: ViewGroup = root.requireViewById(R.id.bottomBanner)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null))
    }
}
