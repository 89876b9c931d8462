// Stand-in for DivKit's DateTime expression value.
package datetime

import java.util.TimeZone

/**
 * Plain holder of a timestamp and a zone.
 */
class DateTimeValue(val timestampMillis: Long, val timezone: TimeZone)
