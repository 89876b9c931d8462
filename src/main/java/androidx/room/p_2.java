/*
 * Class that implements s1.e_2 and declares no members of its own.
 */
package androidx.room;

public final class p_2 implements s1.e_2 {

}
