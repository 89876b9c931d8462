// Stand-in for DivKit's template parsing component (DivParsingEnvironment and its parts).
package templates

import android.content.Context
import parsing.ErrorLogger
import resolving.TemplateValueResolver
import caching.CachedTemplateResolver

interface ParserComponent

class ComponentProvider(val component: Any?)

class TemplateJsonParser(val context: Context, val typefaceProvider: Any?, val prefix: String)

class TemplateResolver(
    val parser: TemplateJsonParser,
    val valueResolver: TemplateValueResolver,
    val variables: Any?,
    val histogram: Any?,
    val cache: CachedTemplateResolver,
)

class TemplateSerializer(val parser: TemplateJsonParser)

class DefaultParserComponent(
    val resolver: TemplateResolver,
    val serializer: TemplateSerializer,
    val parser: TemplateJsonParser,
) : ParserComponent
