// Stand-in for DivKit's variable controller.
package variables

class VariableStore
