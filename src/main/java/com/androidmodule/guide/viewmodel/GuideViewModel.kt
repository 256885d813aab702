/*
 * Reads the asset named after a package into a GuideModel on a background thread and reports each
 * stage through LiveData.
 */
package com.androidmodule.guide.viewmodel

import android.content.Context
import androidx.lifecycle.*
import com.androidmodule.guide.data.Resource
import com.androidmodule.guide.domain.GuideModel
import com.google.android.material.Style
import kotlin.concurrent.thread

class GuideViewModel(private val context: Context) : ViewModel() {
    /**
     * Each call returns a new LiveData that starts at Loading. setValue must run on the main
     * thread, so getData must be called from it.
     */
    fun getData(packageName: String, style: Style) = MutableLiveData<Resource<GuideModel>>().also { data ->
        data.value = Resource.Loading
        // postValue is used because this runs off the main thread. Any failure, such as a missing
        // asset or bad JSON, becomes Resource.Error.
        thread {
            data.postValue(runCatching {
                Resource.Success(GuideModel(context.assets.open("$packageName.json").reader().use { it.readText() }))
            }.getOrDefault(Resource.Error))
        }
    }
}
