// Stand-in for a renamed Kotlin runtime helper named by an unreached library branch.
package kotlin.jvm.internal;

public class y_2 {
}
