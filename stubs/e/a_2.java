// Stand-in for activity's ActivityResultContract.SynchronousResult (R8 names).
package e;

public class a_2 {
    public static class a_3 {
        public Object a;
    }
}
