package d0;

import androidx.core.content.ContextCompat;

/** Another name of {@link ContextCompat} (getColor, checkSelfPermission...). */
public class b_2 extends ContextCompat {
}
