// Stand-in for a Firebase component interface named by an unreached library branch.
package z5;

import android.os.Bundle;

public interface a_2 {
    void e(Bundle bundle);
}
