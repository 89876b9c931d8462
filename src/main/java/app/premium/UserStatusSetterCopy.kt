/*
 * Makes the same deferred store.setStatus(userId, "user_status") call as UserStatusSetter.
 */
package app.premium

internal class UserStatusSetterCopy(private val store: SharedPreferenceUtils, private val userId: String?) :
    Function0<Unit> {
    override fun invoke() {
        store.setStatus(userId, "user_status");
    }
}
