/*
 * Parses JSON text into titled entries and keeps the parsed object, so that AppConfig can read its
 * other keys.
 */
package com.androidmodule.guide.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class ContentItem(val title: String, val content: String) : Parcelable

class GuideModel(text: String) {
    val json = JSONObject(text)
    /**
     * A missing contents, title or content key makes org.json throw JSONException.
     */
    val contents = json.getJSONArray("contents").let { items ->
        List(items.length()) { items.getJSONObject(it).run { ContentItem(getString("title"), getString("content")) } }
    }
}
