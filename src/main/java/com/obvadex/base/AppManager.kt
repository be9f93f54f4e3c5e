package com.obvadex.base

import android.app.Activity

/** Keeps the open activities so that the app can close them all. */
object AppManager {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun appExit() {
        ArrayList(activities).forEach { it.finish() }
        activities.clear()
    }
}
