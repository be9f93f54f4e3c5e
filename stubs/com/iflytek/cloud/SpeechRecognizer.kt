// Stand-in for iFlytek MSC's speech recogniser (com.iflytek.cloud.SpeechRecognizer; the SDK is not served):
// its init checks that the app may record audio and reports the code to the InitListener on the main thread.
package com.iflytek.cloud

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Handler

class SpeechRecognizer private constructor() {
    companion object {
        /** Init code 20006 is the SDK's ErrorCode.ERROR_AUDIO_RECORD. */
        @JvmStatic
        fun createRecognizer(context: Context, listener: InitListener?): SpeechRecognizer {
            val code = if (context.checkSelfPermission(RECORD_AUDIO) == PERMISSION_GRANTED) 0 else 20006
            Handler(context.mainLooper).post { listener?.onInit(code) }
            return SpeechRecognizer()
        }
    }
}
