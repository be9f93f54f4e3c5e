// Stand-in for Pangle's stack-trace formatter (bykvm_19do...bykvm_new1.t): the trace as text, one frame a line.
package bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1

object t {
    fun a(s: Array<StackTraceElement>) = s.joinToString("\n")
    fun b(s: Array<StackTraceElement>) = a(s)
}
