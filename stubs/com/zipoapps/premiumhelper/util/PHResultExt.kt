// Stand-in for the premium helper's result callbacks: e runs on success, d on failure.
package com.zipoapps.premiumhelper.util

/**
 * Both functions return the receiver, so calls chain.
 */
fun PHResult.e(block: (Any?) -> Unit): PHResult {
    if (this is PHResult.Success) block(a)
    return this
}

fun PHResult.d(block: (Exception) -> Unit): PHResult {
    if (this is PHResult.Failure) block(a)
    return this
}
