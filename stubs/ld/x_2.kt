// Stand-in for kotlinx.coroutines' UndeliveredElementException.
package ld

class x_2(message: String, cause: Throwable) : RuntimeException(message, cause)
