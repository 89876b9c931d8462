// Stand-in for a Google data transport internal named by an unreached library branch.
package x3;

import android.content.Context;

public class w_2 {
    public static final class Factory {
        public Factory c(Object destination) {
            return this;
        }

        public Object a(String name, u3.b_2 encoding, u3.e_2<?, byte[]> transformer) {
            return null;
        }
    }

    public static void b(Context context) {
    }

    public static Factory a() {
        return new Factory();
    }
}
