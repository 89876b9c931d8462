package androidx.activity

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Patterns
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.google.android.gms.maps.model.LatLng

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The app's shared helpers: country codes, time pattern, geocoding, network and date checks.
 * (R8 had merged library code here as well: DivKit parsing, Room cursors, Material theme colours,
 * week-view ranges and more; nothing in the app called those members, and they are left out.)
 */
class s0_2 {

    companion object {

        @JvmStatic
        fun z(country: String?) :String{
            var c = country;
            if(TextUtils.isEmpty(country)) {
                c ="United States";
            }
            when(c) {
                "Costa Rica" -> return "CR"
                "Israel" -> return "IL"
                "Botswana" -> return "BW"
                "Jordan" -> return "JO"
                "R\u00e9union" -> return "RE"
                "Kuwait" -> return "KW"
                "Latvia" -> return "LV"
                "Mexico" -> return "MX"
                "Monaco" -> return "MC"
                "Norway" -> return "NO"
                "Panama" -> return "PA"
                "Poland" -> return "PL"
                "Russia" -> return "RU"
                "Rwanda" -> return "RW"
                "Serbia" -> return "RS"
                "Sweden" -> return "SE"
                "Taiwan" -> return "Taiwan"
                "Turkey" -> return "TR"
                "Uganda" -> return "UG"
                "Luxembourg" -> return "LU"
                "United Kingdom" -> return "UK"
                "Barbados" -> return "BB"
                "Martinique" -> return "MQ"
                "Switzerland" -> return "CH"
                "Zambia" -> return "ZM"
                "Croatia" -> return "HR"
                "Suriname" -> return "SR"
                "Puerto Rico" -> return "PR"
                "Morocco" -> return "MA"
                "Hungary" -> return "HU"
                "Australia" -> return "AU"
                "Ethiopia" -> return "ET"
                "Bulgaria" -> return "BG"
                "Romania" -> return "RO"
                "Turks & Caicos Islands" -> return "TC"
                "Brazzaville" -> return "CG"
                "Myanmar" -> return "MM"
                "Denmark" -> return "DK"
                "Slovakia" -> return "SK"
                "Slovenia" -> return "SI"
                "Iceland" -> return "IS"
                "Dominican Republic" -> return "DO"
                "Netherlands" -> return "NL"
                "Namibia" -> return "NA"
                "Afghanistan" -> return "AF"
                "Bangladesh" -> return "BD"
                "Nigeria" -> return "NG"
                "Senegal" -> return "SN"
                "Ireland" -> return "IE"
                "Colombia" -> return "CO"
                "Philippines" -> return "Philippines"
                "Argentina" -> return "AR"
                "Tanzania" -> return "TZ"
                "Honduras" -> return "HN"
                "Nicaragua" -> return "NI"
                "Mauritius" -> return "MU"
                "Mongolia" -> return "MN"
                "New Zealand" -> return "NZ"
                "Ecuador" -> return "EC"
                "Jamaica" -> return "JM"
                "Zimbabwe" -> return "ZW"
                "Cambodia" -> return "KH"
                "Cameroon" -> return "CM"
                "Equatorial Guinea" -> return "GQ"
                "Madagascar" -> return "MG"
                "Fiji" -> return "FJ"
                "Iraq" -> return "IQ"
                "Laos" -> return "LA"
                "Mali" -> return "ML"
                "Oman" -> return "OM"
                "Peru" -> return "PE"
                "Benin" -> return "BJ"
                "Chile" -> return "CL"
                "Congo" -> return "CD"
                "Egypt" -> return "EG"
                "Ghana" -> return "GH"
                "Haiti" -> return "HT"
                "India" -> return "Indian"
                "Italy" -> return "IT"
                "Japan" -> return "JP"
                "Kenya" -> return "KE"
                "Korea" -> return "KR"
                "Libya" -> return "LY"
                "Malta" -> return "MT"
                "Nepal" -> return "NP"
                "Qatar" -> return "QA"
                "Spain" -> return "ES"
                "Malaysia" -> return "malaysia"
                "Kazakhstan" -> return "KZ"
                "Estonia" -> return "EE"
                "Mozambique" -> return "MZ"
                "Czech Republic" -> return "CZ"
                "Liechtenstein" -> return "LI"
                "Singapore" -> return "Singapore"
                "Uzbekistan" -> return "UZ"
                "Trinidad and Tobago" -> return "TT"
                "South Africa" -> return "SA"
                "Tunisia" -> return "TN"
                "San Marino" -> return "SM"
                "Algeria" -> return "DZ"
                "Portugal" -> return "PT"
                "Andorra" -> return "AD"
                "Finland" -> return "FI"
                "El Salvador" -> return "SV"
                "Venezuela" -> return "VE"
                "Austria" -> return "AT"
                "Pakistan" -> return "PK"
                "Thailand" -> return "TH"
                "Sri Lanka" -> return "LK"
                "C\u00f4te d'Ivoire" -> return "CI"
                "Paraguay" -> return "PY"
                "Ukraine" -> return "UA"
                "Bahamas" -> return "BS"
                "Bahrain" -> return "BH"
                "Lithuania" -> return "LT"
                "Belgium" -> return "BE"
                "Indonesia" -> return "ID"
                "Uruguay" -> return "UY"
                "Germany" -> return "DE"
                "Lebanon" -> return "LB"
                "Bolivia" -> return "BO"
                "Guatemala" -> return "GT"
                "Angola" -> return "AO"
                "Vatican City" -> return "VA"
                "Brazil" -> return "BR"
                "Canada" -> return "CA"
                "Cyprus" -> return "CY"
                "United Arab Emirates" -> return "AE"
                "France" -> return "FR"
                "Greece" -> return "GR"
                "Guinea" -> return "GN"
            }
            return "US";
        }

        @JvmStatic
        fun A(country: String?) :String{
            var c = country;
            if(TextUtils.isEmpty(country)) {
                c ="United States";
            }
            when(c) {
                "LATVIA" ->  return "latvian"
                "DENMARK" ->  return "danish"
                "MEXICO" -> return "mexican"
                "NORWAY" ->  return "norwegian"
                "ICELAND" ->  return "IS"
                "PANAMA" -> return "PA"
                "POLAND" -> return "polish"
                "RUSSIA" -> return "russian"
                "SERBIA" -> return "RS"
                "SWEDEN" -> return "swedish"
                "NIGERIA" -> return "NG"
                "IRELAND" -> return "irish"
                "LIECHTENSTEIN" -> return "LI"
                "KAZAKHSTAN" -> return "KZ"
                "MONTENEGRO" -> return "ME"
                "ECUADOR" -> return "EC"
                "SWITZERLAND" -> return "CH"
                "Slovenia" -> return "Slovenia"
                "ESTONIA" -> return "EE"
                "ETHIOPIA" -> return "ET"
                "AUSTRALIA" ->  return "australian"
                "BULGARIA" ->  return "bulgarian"
                "NETHERLANDS" -> return "dutch"
                "UNITED KINGDOM" ->  return "UK"
                "SLOWAKIA" ->  return "slovak"
                "SLOWENIA" ->  return "Slovenia"
                "ALBANIA" ->  return "AL"
                "FINLAND" ->  return "finnish"
                "PERU" ->  return "PE"
                "CHILE" ->  return "CL"
                "ITALY" ->  return "italian"
                "JAPAN" ->  return "japanese"
                "AUSTRIA" ->  return "austrian"
                "MALTA" ->  return "MT"
                "SPAIN" ->  return "spain"
                "ARGENTINA" ->  return "AR"
                "UKRAINE" ->  return "ukrainian"
                "NICARAGUA" ->  return "NI"
                "BELARUS" ->  return "BY"
                "BELGIUM" ->  return "BE"
                "URUGUAY" ->  return "UY"
                "GERMANY" ->  return "german"
                "COSTA RICA" ->  return "CR"
                "BOLIVIA" ->  return "BO"
                "LUXEMBOURG" ->  return "LU"
                "MACEDONIA" ->  return "MK"
                "BOSNIA HERZIGOWINA" ->  return "BA"
                "CZECH REPUBLIC" ->  return "czech"
                "PORTUGAL" ->  return "portuguese"
                "COOMBIA" ->  return "CO"
                "VENEZUELA" ->  return "VE"
                "CROATIA" ->  return "croatian"
                "MOLDOVA" ->  return "MD"
                "PARAGUAY" ->  return "PY"
                "BRAZIL" ->  return "brazilian"
                "CANADA" -> return "canadian"
                "HUNGARY" -> return "hungarian"
                "SOUTH AFRICA" ->  return "ZA"
                "FRANCE" -> return "french"
                "ROMANIA" -> return "romanian"
                "GREECE" -> return "greece"
                "LITHUANIA" -> return "lithuanian"
            }
            return "USA";

        }

        @JvmStatic
        fun Y(view: View): Boolean {
            val parent = view.parent as? ViewGroup ?: return false
            val penetrationEnabled = (parent.getTag(R.id.div_penetrating_longtap_tag) as? Boolean) == true
            return if (!penetrationEnabled) Y(parent) else true
        }

        @JvmStatic
        fun C(owner: LifecycleOwner): LifecycleCoroutineScope {
            return owner.lifecycleScope
        }

        /**
         * Converts an srgb color to a linear color space.
         */
        @JvmStatic
        fun a(channel: Float): Float {
            return if (channel <= 0.04045f) {
                channel / 12.92f
            } else {
                ((channel + 0.055f) / 1.055f).toDouble().pow(2.4000000953674316).toFloat()
            }
        }

        /**
         * Converts a linear color to an srgb color space.
         */
        @JvmStatic
        fun c(channel: Float): Float {
            return if (channel <= 0.0031308f) {
                channel * 12.92f
            } else {
                (1.0549999475479126 * channel.toDouble().pow(0.4166666567325592) - 0.054999999701976776).toFloat()
            }
        }

        /**
         * Linearly interpolate between two colors
         *
         * @param fraction The fraction to interpolate between the two colors
         * @param startColor The first color
         * @param endColor The second color
         * @return The interpolated color
         */
        @ColorInt
        @JvmStatic
        fun s(fraction: Float, @ColorInt startColor: Int, @ColorInt endColor: Int): Int {
            // Equal colors and fractions outside (0, 1) return an input unchanged, so the
            // endpoints are exact and skip the float round trip.
            if (startColor == endColor) {
                return startColor
            }
            if (fraction <= 0f) {
                return startColor
            }
            if (fraction >= 1f) {
                return endColor
            }

            // Alpha stays as a plain 0..1 value; only the RGB channels go through a() before
            // mixing and c() after.
            val startA = (startColor shr 24 and 0xff) / 255.0f
            val startR = a((startColor shr 16 and 0xff) / 255.0f)
            val startG = a((startColor shr 8 and 0xff) / 255.0f)
            val startB = a((startColor shr 0 and 0xff) / 255.0f)

            val endA = (endColor shr 24 and 0xff) / 255.0f
            val endR = a((endColor shr 16 and 0xff) / 255.0f)
            val endG = a((endColor shr 8 and 0xff) / 255.0f)
            val endB = a((endColor shr 0 and 0xff) / 255.0f)

            // Compute the interpolated color in linear space
            val a = b_2.b(endA, startA, fraction, startA)
            val r = b_2.b(endR, startR, fraction, startR)
            val g = b_2.b(endG, startG, fraction, startG)
            val b = b_2.b(endB, startB, fraction, startB)

            // Convert back to srgb
            return (a * 255.0f).roundToInt() shl(24) or
                    ((c(r) * 255.0f).roundToInt() shl(16)) or
                    ((c(g) * 255.0f).roundToInt() shl(8))  or
                    (c(b) * 255.0f).roundToInt()
        }

        /** Compute the maximal distance of the given point to the four corners of the rect spanning from the origin to ([right], [bottom]) */
        @JvmStatic
        fun q(x: Float, y: Float, right: Float, bottom: Float): Float {
            val topLeft = Math.hypot((0f - x).toDouble(), (0f - y).toDouble()).toFloat()
            val topRight = Math.hypot((right - x).toDouble(), (0f - y).toDouble()).toFloat()
            val bottomRight = Math.hypot((right - x).toDouble(), (bottom - y).toDouble()).toFloat()
            val bottomLeft = Math.hypot((0f - x).toDouble(), (bottom - y).toDouble()).toFloat()
            return if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
                topLeft
            } else if (topRight > bottomRight && topRight > bottomLeft) {
                topRight
            } else if (bottomRight > bottomLeft) {
                bottomRight
            } else {
                bottomLeft
            }
        }

        @JvmStatic
        fun U(calendar: Calendar, days: Int) :Calendar{
            val tempCal = calendar.clone() as Calendar
            tempCal.add(Calendar.DATE, days * -1)
            return tempCal
        }

        @JvmStatic
        fun Q(cal1 : Calendar, cal2: Calendar): Boolean {
            return (e0(cal1) == e0(cal2))
        }

        @JvmStatic
        fun o0(dateTime: Calendar, hour: Int): Calendar {
            val cal = dateTime.clone() as Calendar
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal
        }

        @JvmStatic
        fun m0(hour: Int, minute: Int, dateTime: Calendar): Calendar {
            val cal = dateTime.clone() as Calendar
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal
        }

        @JvmStatic
        fun n0(dateTime: Calendar, hour: Int): Calendar {
            val cal = dateTime.clone() as Calendar
            cal.set(Calendar.HOUR_OF_DAY, hour - 1)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            return cal
        }

        @JvmStatic
        fun D(context: Context, locationName: String?): LatLng? {
            try {
                val addressList = Geocoder(context).getFromLocationName(locationName!!, 5)
                if (addressList != null && addressList.size != 0) {
                    val address = addressList[0]
                    return LatLng(address.latitude, address.longitude)
                }
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun t(activity: Activity, ll: LatLng) : Address?
        {
            var addressList: List<Address> ? = null;
            try {
                val geocoder = Geocoder(activity.applicationContext, Locale.getDefault())
                addressList = geocoder.getFromLocation(
                    ll.latitude,
                    ll.longitude,
                    1
                )
            } catch (ioException: IOException) {
                //catch network or other I/O problems
                ioException.printStackTrace()
            }

            // Handle case where no address was found
            if (addressList == null || addressList.isEmpty()) {
                return null;
            } else {
                return addressList[0]
            }
        }

        @JvmStatic
        fun f0(): Calendar {
            return o0(Calendar.getInstance(), 0)
        }

        @JvmStatic
        fun E(context: Context): String {

            // Preference 0 follows the system 24-hour setting, 1 forces the 12-hour pattern, and
            // any other value gives the 24-hour pattern.
            if (AppPreferences.getTimeFormat(context) == 0) {
                return if (DateFormat.is24HourFormat(context)) "HH:mm a" else "hh:mm a"
            }
            else if (AppPreferences.getTimeFormat(context) == 1) {
                return "hh:mm a"
            }
            return "HH:mm a"
        }

        @JvmStatic
        fun F(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timePattern = when (timeStyle) {
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            return SimpleDateFormat("$datePattern $timePattern", Locale.US)
        }

        @JvmStatic
        fun e0(calendar: Calendar): Int {
            return (o0(calendar, 0).getTimeInMillis() / 86400000L).toInt()
        }

        @JvmStatic
        fun d(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun x(c: Cursor , colName : String?) :Int {
            var index = c.getColumnIndex(colName);
            if (index >= 0) {
                return index;
            }
            // The column may be reported with backtick quotes around its name.
            val key = "`".plus(colName).plus("`");
            index = c.getColumnIndex(key);
            if (index >= 0) {
                return index;
            }
            return -1;
        }

        @JvmStatic
        fun y(c: Cursor, colName: String?): Int {
            val index = x(c, colName)
            if (index >= 0) {
                return index
            }
            val availableColumns: String = try {
                c.getColumnNames().joinToString(", ")
            } catch (e: Exception) {
                "unknown"
            }
            throw IllegalArgumentException(
                "column '$colName' does not exist. Available columns: $availableColumns"
            )
        }

        @JvmStatic
        fun l0(calendar: Calendar): Calendar {
            val copiedCalendar = Calendar.getInstance(TimeZone.getDefault())
            copiedCalendar.timeInMillis = calendar.timeInMillis
            return copiedCalendar
        }

        @JvmStatic
        fun O(calendar: Calendar, other: Calendar): Boolean {
            return calendar.timeInMillis == other.timeInMillis
        }

        @JvmStatic
        fun L(calendar: Calendar, other: Calendar) : Boolean {
            return calendar.timeInMillis < other.timeInMillis
        }

        @JvmStatic
        fun S(calendar: Calendar): Boolean {
            // Weekend means Saturday or Sunday whatever the locale's first day of week.
            return (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(
                Calendar.DAY_OF_WEEK
            ) == Calendar.SUNDAY)
        }

        /**
         * Interleaves two Strings (top and bottom) such that the resulting string starts with the first
         * character of the top line, the first character of the bottom line, the second character of the
         * top line, the second character of the bottom line, etc.
         */
        @JvmStatic
        fun V(top: String, bottom: String): String {
            val indexDifference = top.length - bottom.length

            require(!(indexDifference < 0 || indexDifference > 1)) { "Invalid input received" }
            val stringBuilder = StringBuilder(top.length + bottom.length)
            for (index in 0 until top.length) {
                stringBuilder.append(top[index])
                if (bottom.length > index) {
                    stringBuilder.append(bottom[index])
                }
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun R(target: CharSequence?): Boolean {
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
                .matches()
        }

        @JvmStatic
        fun m(context: Context?): Boolean {
            var isNetworkConnected = false
            try {
                if (context != null) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    isNetworkConnected = networkInfo != null && networkInfo.isConnected
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return isNetworkConnected
        }

        @JvmStatic
        fun N(): Boolean {
            // Locale.ENGLISH keeps lowercase() independent of the device locale, for example of
            // Turkish dotted and dotless i.
            val manufacturer = Build.MANUFACTURER
            val locale = Locale.ENGLISH
            return manufacturer.lowercase(locale) == "lge" || manufacturer.lowercase(locale) == "samsung"
        }

        @JvmStatic
        fun g0(value: Any?): String {
            val text = value.toString()
            if (text.length > 100) {
                var truncated = text.take(97)
                truncated += "..."
                return truncated
            }
            return text
        }
    }
}
