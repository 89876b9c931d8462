// Stand-in for DivKit's expression resolver.
package expressions

interface ExpressionEvaluator
