/*
 * Three-state load result: in progress, success with possibly null data, or failure.
 */
package com.androidmodule.guide.data

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    class Success<T>(val data: T?) : Resource<T>()
    object Error : Resource<Nothing>()
}
