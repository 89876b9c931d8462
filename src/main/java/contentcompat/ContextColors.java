package contentcompat;

import androidx.core.content.ContextCompat;

/** Another name of {@link ContextCompat} (getColor, checkSelfPermission...). */
public class ContextColors extends ContextCompat {
}
