/*
 * Keeps state ids in two synchronized, insertion-ordered maps: one keyed by a card id and path
 * pair, and one holding a single root state per card. Putting an existing key overwrites its
 * value, and removeCard and clear act on both maps.
 */
package app.cards

import java.util.Collections
import java.util.LinkedHashMap

class CardStateStore : CardStore {
    val states: MutableMap<Pair<String, String>, String> = Collections.synchronizedMap(LinkedHashMap())
    val rootStates: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    override fun putState(cardId: String, path: String, stateId: String) {
        states[cardId to path] = stateId
    }

    override fun getState(cardId: String, path: String): String? {
        return states[cardId to path]
    }

    override fun setRootState(cardId: String, stateId: String) {
        rootStates[cardId] = stateId
    }

    override fun getRootState(cardId: String): String? {
        return rootStates[cardId]
    }

    override fun removeCard(cardId: String) {
        rootStates.remove(cardId)
        // Iterating the key view of a synchronized map needs its lock; removing card "a" drops
        // ("a","x") but keeps ("b","x").
        synchronized(states) {
            states.keys.removeAll { key -> key.first == cardId }
        }
    }

    override fun clear() {
        states.clear()
        rootStates.clear()
    }
}
