// Stand-in for DivKit's view defaults.
package defaults

/**
 * Empty class.
 */
class ViewDefaults
