package com.obvadex.testing

import android.os.Looper
import com.obvadex.network.EasyHttp
import com.obvadex.stub.ApiServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the API stand-in once, points EasyHttp at it and empties its store before each test. */
class ApiRule : ExternalResource() {
    override fun before() {
        System.setProperty(EasyHttp.HOST_PROPERTY, "http://127.0.0.1:${ApiServer.start()}")
        ApiServer.reset()
    }
}

/** Runs the main looper until [condition] holds (HTTP answers arrive from OkHttp's threads), at most 5 s. */
fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met within 5 s" }
        Thread.sleep(10)
    }
}

/** Moves the clock past the anti-shake interval. */
fun advanceClock() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
