package com.lorretec.hermes.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Emits on the main thread, every intervalMs, the share of the given seconds still left: from 1.0 down to 0.0,
 * then one value below 0, then completes. Stops when the activity is destroyed.
 */
fun timeNext(activity: LifecycleOwner, seconds: Int, intervalMs: Int, observer: Observer<Double>) {
    val steps = Math.max(1L, seconds * 1000L / intervalMs)
    Observable.intervalRange(0, steps + 2, 0, intervalMs.toLong(), TimeUnit.MILLISECONDS)
        .map { 1.0 - it.toDouble() / steps }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { disposable ->
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose()
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        .subscribe(observer)
}
