/*
 * Builds the home screen's views in code as a vertical stack of top banner slot, progress bar,
 * list and bottom banner slot, and exposes each view as a field.
 */
package com.fx.vidchathints.databinding

import android.content.Context
import android.view.LayoutInflater
import android.widget.*
import androidx.recyclerview.widget.RecyclerView

class ActivityHomeBinding(context: Context) {
    val topBanner = FrameLayout(context)
    val progressBar = ProgressBar(context)
    val recyclerView = RecyclerView(context)
    val bottomBanner = FrameLayout(context)
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(topBanner)
        addView(progressBar)
        // A width of -1 (MATCH_PARENT), a height of 0 and a weight of 1 let the list fill whatever
        // height the other views leave.
        addView(recyclerView, LinearLayout.LayoutParams(-1, 0, 1f))
        addView(bottomBanner)
    }

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityHomeBinding(inflater.context)
    }
}
