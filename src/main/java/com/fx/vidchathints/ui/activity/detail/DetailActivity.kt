/*
 * Shows one guide entry, with its title as the screen title and its body in a single TextView.
 */
package com.fx.vidchathints.ui.activity.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidmodule.guide.domain.ContentItem

class DetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Intent must carry a ContentItem under "content". Without it, !! throws when the
        // activity is created.
        val content = intent.getParcelableExtra<ContentItem>("content")!!
        title = content.title
        setContentView(TextView(this).apply { text = content.content })
    }
}
