// Stand-in for a renamed Kotlin Ref holder captured by an SDK lambda (type only).
package kotlin.jvm.internal;

public final class y_2 {
}
