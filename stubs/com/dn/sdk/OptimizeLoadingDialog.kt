// Stand-in for the DN ad SDK's loading dialog (com.dn.sdk): records the view clicked on it.
package com.dn.sdk

import android.view.View

class OptimizeLoadingDialog {
    var clicked: View? = null

    companion object {
        fun b(d: OptimizeLoadingDialog, v: View) { d.clicked = v }
    }
}
