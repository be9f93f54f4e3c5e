// Stand-in for a Kuaishou ad SDK class (com.kwad.sdk): the stand-in holds no SDK state, so qK() gives null.
package com.kwad.sdk

object c_2 { fun qK(): Any? = null }
