// Stand-in for a DivKit item with a boolean condition expression.
package conditions

import expressions.ExpressionEvaluator

/**
 * Declares the two calls and nothing more.
 */
interface Condition {
    fun observe(resolver: ExpressionEvaluator, callback: (Any?) -> Unit)
    fun evaluate(resolver: ExpressionEvaluator): Boolean
}

interface ConditionalItem {
    val condition: Condition
}
