/*
 * Process-wide holder of Lottie compositions keyed by string; a null key returns null without
 * touching the cache.
 */
package app.render;

import app.cache.SizedCache;

public final class CompositionCache {
    public static final CompositionCache instance = new CompositionCache();

    public final SizedCache<String, com.airbnb.lottie.LottieComposition> compositionCache = new SizedCache<>(20);

    public com.airbnb.lottie.LottieComposition getComposition(String cacheKey) {
        if(null == cacheKey) return null;

        return compositionCache.get(cacheKey);
    }
}
