/*
 * Holds one shared immutable empty set, so callers can reuse it without allocating.
 */
package collections;

import java.util.Collections;
import java.util.Set;

/** Shared default sets. */
public final class DefaultSets {
    public static final Set DEFAULT = Collections.emptySet();
}
