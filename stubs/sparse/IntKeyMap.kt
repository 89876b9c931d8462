// Stand-in for the sparse int-keyed map (SparseArrayCompat) DivKit keeps in a view tag.
package sparse

class IntKeyMap<T> {
    private val map = HashMap<Int, T>()
    /**
     * A stored null also gives the fallback here, unlike SparseArrayCompat.
     */
    fun get(key: Int, fallback: T?): T? = map[key] ?: fallback
    fun put(key: Int, value: T) { map[key] = value }
}
