package compat;

import androidx.core.content.ContextCompat;

/** Another name of {@link ContextCompat} (getColor, checkSelfPermission...). */
public class ContextPermissions extends ContextCompat {
}
