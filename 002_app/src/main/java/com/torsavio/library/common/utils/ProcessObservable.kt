/*
 * Tracks whether any activity is started and publishes FOREGROUND or BACKGROUND through a LiveData
 * that begins at UNKNOWN. Once its callbacks are registered with the Application, each start, and
 * each stop of a listed activity, calls refreshState, which posts the new state to a main-looper
 * handler after CONFIRM_DELAY; the handler writes it only when it differs from the current value.
 */
package com.torsavio.library.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import kotlin.LazyThreadSafetyMode

/**
 * @ClassName ProcessObservable

 * @Description 提供APP处于前台还是后台状态，给出回调
 * @Detail 状态变化延迟200ms后才确认，避免Activity跳转时，刚好达到后台状态判断时机，而短暂切换到后台
 */
class ProcessObservable {

    val state = MutableLiveData<StateHolder>().apply { value = StateHolder(State.UNKNOWN) }

    /**
     * Accessed only under the ProcessObservable lock; remove returns false for an activity not in
     * the list, which skips the refresh.
     */
    private val startedActivities = ArrayList<Activity>()

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            // Locks the outer instance, since a bare this here would be the anonymous callbacks
            // object.
            synchronized(this@ProcessObservable) {
                if (startedActivities.add(activity)) {
                    refreshState()
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {
            synchronized(this@ProcessObservable) {
                if (startedActivities.remove(activity)) {
                    refreshState()
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    private class StateHandler(
        val observable: ProcessObservable,
        looper: Looper
    ) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_SET_BACKGROUND -> {
                    if (observable.state.value?.state != State.BACKGROUND) {
                        observable.state.value = StateHolder(State.BACKGROUND)
                    }
                }
                MSG_SET_FOREGROUND -> {
                    if (observable.state.value?.state != State.FOREGROUND) {
                        val activities = msg.obj as ArrayList<Activity>
                        observable.state.value = StateHolder(State.FOREGROUND)
                    }
                }
            }
        }
    }

    private fun refreshState() {
        // Clearing every pending message means only the latest change within the delay is
        // delivered; a stop followed quickly by a start leaves just the FOREGROUND message.
        handler.removeCallbacksAndMessages(null)
        if (startedActivities.isEmpty()) {
            handler.sendEmptyMessageDelayed(MSG_SET_BACKGROUND, CONFIRM_DELAY)
        } else {
            // Sends a snapshot so the message does not share the list that later callbacks mutate.
            val copy = ArrayList<Activity>()
            copy.addAll(startedActivities)
            handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_FOREGROUND, copy), CONFIRM_DELAY)
        }
    }

    /**
     * Bound to the main looper, so handleMessage sets the LiveData value on the main thread as
     * setValue requires.
     */
    private val handler by lazy { StateHandler(this, Looper.getMainLooper()) }

    companion object {
        private const val MSG_SET_FOREGROUND = 0
        private const val MSG_SET_BACKGROUND = 1
        private const val CONFIRM_DELAY = 200L // ms
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProcessObservable()
        }

        fun getInstance() = lazyInstance
    }
}
