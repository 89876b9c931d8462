// Stand-in for Firebase components' LazySet (R8 name): providers until first use, then values.
package w5;

import java.util.HashSet;
import java.util.Set;

public class q_2 {
    public final Set<Object> a = new HashSet<>();
    public Set<Object> b;
}
