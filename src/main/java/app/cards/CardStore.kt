/*
 * Each card keeps one root state beside states keyed by a path string; both getters may return
 * null.
 */
package app.cards

/**
 * Remembers which state each card (and each path inside it) shows.
 */
interface CardStore {
    fun putState(cardId: String, path: String, stateId: String)

    fun getState(cardId: String, path: String): String?

    fun setRootState(cardId: String, stateId: String)

    fun getRootState(cardId: String): String?

    fun removeCard(cardId: String)

    fun clear()
}
