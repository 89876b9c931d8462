/*
 * Defers one call to store.setStatus with userId and "user_status"; userId may be null.
 */
package app.premium

internal class UserStatusSetter(private val store: SharedPreferenceUtils, private val userId: String?) :
    Function0<Unit> {
    override fun invoke() {
        store.setStatus(userId, "user_status");
    }
}
