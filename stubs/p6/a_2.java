// Stand-in for a Firebase encoder registry and its value encoder entry (R8 names).
package p6;

public class a_2 {
    public static class a_3 {
    }
}
