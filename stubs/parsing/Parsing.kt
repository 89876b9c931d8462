// Stand-in for DivKit's parsing errors (ParsingException, ParsingExceptionReason, ParsingErrorLogger).
package parsing

enum class ErrorCode { MISSING_VALUE, INVALID_VALUE, TYPE_MISMATCH, DEPENDENCY_FAILED }

fun interface ErrorLogger { fun logError(e: Exception) }

object ErrorLoggers {
    @JvmField val defaultLogger: ErrorLogger = ErrorLogger { }
}

class ParsingError(
    val errorCode: ErrorCode,
    message: String,
    cause: Throwable? = null,
    val source: Any? = null,
    val sourceSerialized: String? = null,
) : RuntimeException(message, cause)
