// Stand-in for activity's ActivityResultRegistry (R8 name), the members its dispatch lambdas use.
package d;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All maps and the list start empty; a() dispatches nothing and always returns false.
 */
public class d_2 {
    public static class a_2 {
        public Object a;
    }

    public final Map<Integer, String> a = new HashMap<>();
    public final Map<String, a_2> e = new HashMap<>();
    public final Map<String, Object> f = new HashMap<>();
    public final Map<String, Object> g = new HashMap<>();
    public final List<String> d_4 = new ArrayList<>();

    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
