/*
 * Boots the app the way a launcher would and prints its first screen. It starts ApiServer, points
 * EasyHttp at that server through a system property and finds the launcher activity through the
 * package manager. It then builds the activity, waits for DataSupply's assistant list and walks
 * the view tree printing visible text.
 */
package com.obvadex.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvadex.chat.manager.DataSupply
import com.obvadex.network.EasyHttp
import com.obvadex.stub.ApiServer
import com.obvadex.testing.awaitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start example (not a test): starts the API stand-in, launches the launcher activity and prints its screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        // The port returned by ApiServer.start goes into the host property, which is set before
        // any activity is built.
        System.setProperty(EasyHttp.HOST_PROPERTY, "http://127.0.0.1:${ApiServer.start()}")
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // Takes the first MAIN/LAUNCHER match in this package and loads that class by name.
        val launcher = context.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, main).setup().get()
        awaitUntil { DataSupply.getInstance.assistants != null }
        println("== ${activity.javaClass.name} ==")
        printTexts(activity.window.decorView)
    }

    /**
     * Depth-first walk that skips a hidden view together with its whole subtree. A TextView with
     * no text is printed only when it has a hint, shown in parentheses.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            println("${view.javaClass.simpleName}: ${view.text.ifEmpty { "(${view.hint})" }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
