// Stand-in for the premium helper's bundled logging facade: messages go to the Android log.
package me;

import android.util.Log;

public final class a_2 {
    public static class Tree {
        final String tag;

        public Tree(String tag) {
            this.tag = tag;
        }

        public void c(String message) {
            Log.e(tag, message);
        }

        public void d(Throwable error) {
            Log.e(tag, String.valueOf(error), error);
        }
    }

    /** The debug tree. */
    public static class b_2 extends Tree {
        public b_2() {
            super("App");
        }
    }

    public static Tree e(String tag) {
        return new Tree(tag);
    }

    public static void a(String message) {
        Log.d("App", message);
    }

    public static void d(Tree tree) {
    }
}
