// Stand-in for DivKit's cached template resolver.
package caching

import parsing.ErrorLogger

class CachedTemplateResolver(val cache: Any?, val resolver: Any?, val logger: ErrorLogger)
