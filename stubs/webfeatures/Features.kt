// Stand-in for androidx.webkit's feature registry (WebViewFeatureInternal).
package webfeatures

interface Feature {
    fun name(): String
    fun isSupported(): Boolean
}

object FeatureList {
    @JvmField val firstFeature: Feature? = null
}

object FeatureRegistry {
    @JvmField val features: Set<Feature> = emptySet()
}
