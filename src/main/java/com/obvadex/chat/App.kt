/*
 * Stores the Application in ContextHolder as soon as the process starts.
 */
package com.obvadex.chat

import android.app.Application
import com.obvadex.utils.ContextHolder

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this
    }
}
