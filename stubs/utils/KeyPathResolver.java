// Stand-in for Lottie's MiscUtils.resolveKeyPath.
package utils;

import java.util.List;

import model.KeyPath;

public final class KeyPathResolver {
    /**
     * Adds nothing to accumulator, while Lottie adds the resolved key paths that match.
     */
    public static void resolve(KeyPath keyPath, int depth, List<?> accumulator, KeyPath currentPartialKeyPath, Object element) {
    }
}
