// Stand-in for a library task (R8 name) named by an unreached branch.
package d8;

/**
 * a does nothing.
 */
public class a_2 {
    public static void a(a_2 task) {
    }
}
