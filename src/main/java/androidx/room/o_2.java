/*
 * Class that implements s1.c_2 and declares no members of its own.
 */
package androidx.room;

public final class o_2 implements s1.c_2 {

}
