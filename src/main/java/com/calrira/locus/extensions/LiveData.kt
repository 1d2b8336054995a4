/*
 * Adds LiveData helpers that pass only non-null values to a callback. Both observeOnce variants
 * detach after the first such value, one bound to a lifecycle owner and one observing forever.
 */
package com.calrira.locus.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, func: (value: T) -> Unit) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            value?.let {
                func(it)
                removeObserver(this)
            }
        }
    })
}

inline fun <T> LiveData<T>.watch(owner: LifecycleOwner, crossinline func: (T) -> Unit) =
    observe(owner) { it?.let { func(it) } }


fun <T> LiveData<T>.observeOnce(func: (value: T) -> Unit) {
    // The observer stays registered until a non-null value arrives, because a null value never
    // removes it.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            value?.let {
                func(it)
                removeObserver(this)
            }
        }
    })
}
