// Stand-in for DivKit's template value resolver.
package resolving

import parsing.ErrorLogger

class TemplateValueResolver(val parser: Any?, val logger: ErrorLogger, val variables: Any?, val histogram: Any?)
