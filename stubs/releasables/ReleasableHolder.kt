// Stand-in for DivKit's releasable-subscriptions holder (ExpressionSubscriber).
package releasables

interface ReleasableHolder
