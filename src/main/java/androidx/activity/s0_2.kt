/*
 * Gathers stateless helpers in the companion object, each exposed to Java through @JvmStatic. They
 * cover country-name lookups, theme and color math, calendar-day arithmetic, geocoding, a network
 * check, SQLite cursor and trigger utilities, and builders of ParsingError values for JSON
 * parsing. Most helpers stand alone, but several build on others: e0 and f0 use o0, s uses a and
 * c, y uses x, k0 uses U, and the error builders use g0, c0 and d0 for message text and serialized
 * sources. The only instance member returns a fresh ConcurrentSkipListMap on every call.
 */
package androidx.activity

import android.app.Activity
import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.d1_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import caching.CachedTemplateResolver

import colors.ColorMath

import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.m_2
import com.zipoapps.premiumhelper.util.n_2

import conditions.ConditionalItem

import content.ContextColors

import datetime.DateTimeValue

import debug.DebugFlags

import deferredfutures.CompletionForwarder

import defaults.ViewDefaults

import expressions.ExpressionEvaluator

import histograms.ParseTimeReporter

import holders.DefaultReleasableHolder

import jsonsources.HistogramProxy
import jsonsources.JsonArraySource
import jsonsources.JsonObjectSource

import ld.x_2

import logging.ActionLogInfo
import logging.LoggingScope

import parsing.ErrorCode
import parsing.ErrorLoggers
import parsing.ParsingError

import releasables.ReleasableHolder

import resolving.TemplateValueResolver

import sparse.IntKeyMap

import sqlite.SqlDatabase
import sqlite.SqlQuery

import templates.ComponentProvider
import templates.DefaultParserComponent
import templates.ParserComponent
import templates.TemplateJsonParser
import templates.TemplateResolver
import templates.TemplateSerializer

import themeattrs.ThemeAttributes

import variables.VariableStore

import webfeatures.Feature
import webfeatures.FeatureList
import webfeatures.FeatureRegistry

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.math.pow
import kotlin.math.roundToInt

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's shared helpers: country codes, time pattern, geocoding, network and date checks.
 * R8 merged library code here as well (DivKit parsing, Room cursors, Material theme colours,
 * week-view ranges and more); nothing in the app calls those members.
 */
class s0_2 : m_2 {


    /**
     * Overrides b from the supertype and creates a new sorted concurrent map on each call, so two
     * callers never share one instance.
     */
    override fun b(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    companion object {

        @JvmStatic
        fun z(country: String?) :String{
            // Matches the name exactly and case-sensitively, and the first matching branch
            // returns. Null or empty input becomes "United States", which has no branch of its
            // own, so it reaches the "US" fallback like any unknown name. For example, "Spain"
            // gives "ES" while "spain" gives "US". The results are returned exactly as listed, and
            // several are not two letters long, so callers must not assume a fixed length.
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
            // This is reached for every name without a branch, including the "United States"
            // default set above.
            return "US";
        }

        @JvmStatic
        fun A(country: String?) :String{
            // Unlike z, the keys here are mostly upper case, with "Slovenia" as the one mixed-case
            // key. The results mix lower-case words and short codes. For example, "GERMANY" gives
            // "german", while "Germany", null and any unknown name all give "USA".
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
            // Returned for null, empty, lower-case or unlisted input, because the "United States"
            // default has no branch either.
            return "USA";

        }

        @JvmStatic
        fun X(view: View, outAttrs: EditorInfo, ic: InputConnection?) {
            // Nothing happens when no input connection was created. An existing hint is never
            // overwritten, so a hint set directly on the editor takes precedence.
            if (ic == null || outAttrs.hintText != null) {
                return
            }
            // Walks up the ancestors and stops at the first parent that is not a View, such as the
            // view root, so a detached view or one with no d1_2 ancestor keeps its empty hint.
            var parent = view.parent
            while (parent is View) {
                if (parent is d1_2) {
                    // Only the nearest d1_2 ancestor supplies the hint. The loop returns at once,
                    // so no ancestor farther up is consulted.
                    outAttrs.hintText = parent.a()
                    return
                }
                parent = (parent as View).parent
            }
        }

        @JvmStatic
        fun Y(view: View): Boolean {
            // The view's own tag is never checked; the search starts at the direct parent. The
            // recursion ends with false at the first parent that is not a ViewGroup.
            val parent = view.parent as? ViewGroup ?: return false
            // Only a Boolean true counts. A missing tag or a value of any other type is treated as
            // false, and the search moves one level up.
            val penetrationEnabled = (parent.getTag(R.id.div_penetrating_longtap_tag) as? Boolean) == true
            return if (!penetrationEnabled) Y(parent) else true
        }

        /**
         * Returns the view itself when it is a [ReleasableHolder], otherwise a holder kept in the
         * view's tags, creating it when missing.
         */
        @JvmStatic
        fun B(view: View): ReleasableHolder {
            // A view that is itself a holder is returned directly, and no tag is written for it.
            if (view is ReleasableHolder) return view

            @Suppress("UNCHECKED_CAST")
            val rootList: IntKeyMap<Any> = (view.getTag(R.id.div_releasable_list) as? IntKeyMap<Any>) ?: IntKeyMap<Any>().also {
                view.setTag(R.id.div_releasable_list, it)
            }

            // Slot 0 of the tag map holds the holder. Repeated calls for the same view therefore
            // return the same DefaultReleasableHolder, and other slots are left untouched.
            return (rootList.get(0, null) as? ReleasableHolder) ?: DefaultReleasableHolder().also {
                rootList.put(0, it)
            }
        }

        @JvmStatic
        fun C(owner: LifecycleOwner): LifecycleCoroutineScope {
            // The returned scope belongs to the owner's lifecycle, so coroutines launched in it
            // are cancelled when the owner is destroyed.
            return owner.lifecycleScope
        }

        @JvmStatic
        fun Z(
            component: com.yandex.div.core.dagger.c_2,
            context: Context,
            viewDefaults: ViewDefaults,
            parsingHistogramReporter: ParseTimeReporter
        ): ParserComponent {
            // Reuse the component once it has been created.
            val parsingComponent = component.a.a

            // Any object already held at component.a.a is returned without building anything new.
            // The cast below throws ClassCastException if that object is not a ParserComponent.
            if (parsingComponent != null) {
                return parsingComponent as ParserComponent
            }

            // This object is reached only through the ComponentProvider handed to the histogram
            // proxy below.
            val componentImpl = com.yandex.div.core.dagger.b_2(parsingHistogramReporter)

            val errorLogger = ErrorLoggers.defaultLogger
            val typefaceProvider = com.applovin.exoplayer2.a0_2(21)
            // The same parser instance is shared by the value resolver, the template resolver, the
            // serializer and the returned component.
            val templateJsonParser = TemplateJsonParser(context, typefaceProvider, "")
            val parsingHistogramProxy = HistogramProxy(1, ComponentProvider(componentImpl))
            val variableController = VariableStore()
            CopyOnWriteArraySet<Any>()
            // The value resolver must exist before the TemplateResolver and the
            // CachedTemplateResolver that both take it. The variable store and histogram proxy
            // passed here are the same ones the template resolver receives.
            val valueResolver = TemplateValueResolver(
                templateJsonParser,
                errorLogger,
                variableController,
                parsingHistogramProxy
            )

            return DefaultParserComponent(
                TemplateResolver(
                    templateJsonParser,
                    valueResolver,
                    variableController,
                    parsingHistogramProxy,
                    CachedTemplateResolver(null, valueResolver, errorLogger)
                ),
                TemplateSerializer(templateJsonParser),
                templateJsonParser
            )
        }

        @JvmStatic
        fun o(scope: LoggingScope, actionLogId: String): ActionLogInfo {
            // The scope's data-tag id, the scope's log id and the given action id are passed in
            // that order.
            val id = scope.dataTag.id
            val logId = scope.logId
            return ActionLogInfo(id, logId, actionLogId)
        }

        /**
         * Converts an srgb color to a linear color space.
         */
        @JvmStatic
        fun a(channel: Float): Float {
            // Applies the piecewise sRGB decoding curve. At or below 0.04045 the linear segment
            // divides by 12.92, so 0.04 becomes about 0.0031. Above it, the 2.4 power applies, so
            // 0.5 becomes ((0.555 / 1.055)^2.4), about 0.214.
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
            // This is the inverse curve of a. For example, 0.214 gives 1.055 * 0.214^(1/2.4) -
            // 0.055, about 0.5, so a round trip returns close to the input.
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
            // The early returns hand back the exact input ints. Colors at the ends of the range,
            // or identical colors, never pass through the float conversion and so cannot pick up
            // rounding drift.
            if (startColor == endColor) {
                return startColor
            }
            if (fraction <= 0f) {
                return startColor
            }
            if (fraction >= 1f) {
                return endColor
            }

            // Alpha is only scaled to 0..1, while the RGB channels are also decoded to linear
            // light with a. The blend then happens in linear space and is converted back with c.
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

        /**
         * Applies a [fraction] of the given [overlay] ARGB color to a [background] ARGB color and
         * returns the resulting ARGB result.
         */
        @ColorInt
        @JvmStatic
        fun T(
            @FloatRange(0.0, 1.0) fraction: Float,
            @ColorInt background: Int,
            @ColorInt overlay: Int,
        ): Int {
            // The overlay's own alpha is scaled by the fraction and rounded half up. For example,
            // alpha 255 at fraction 0.5 gives round(127.5) = 128. The overlay carrying this alpha
            // is then composited over the background.
            val alpha = Math.round(Color.alpha(overlay) * fraction)
            val overlayWithAlpha = ColorMath.withAlpha(overlay, alpha)
            return ColorMath.composite(overlayWithAlpha, background)
        }

        /** Compute the maximal distance of the given point to the four corners of the rect spanning from the origin to ([right], [bottom]) */
        @JvmStatic
        fun q(x: Float, y: Float, right: Float, bottom: Float): Float {
            // Takes the four corner distances with hypot in double precision. For the point
            // (10,10) in a 100x50 rect they are 14.1, 90.6, 98.5 and 41.2, so 98.5 is returned.
            val topLeft = Math.hypot((0f - x).toDouble(), (0f - y).toDouble()).toFloat()
            val topRight = Math.hypot((right - x).toDouble(), (0f - y).toDouble()).toFloat()
            val bottomRight = Math.hypot((right - x).toDouble(), (bottom - y).toDouble()).toFloat()
            val bottomLeft = Math.hypot((0f - x).toDouble(), (bottom - y).toDouble()).toFloat()
            // Each comparison is strict, so on a tie the later corner in the chain wins. The
            // returned distance is the same either way.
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

        @ColorInt
        @JvmStatic
        fun n(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
            // Integer math scales the color's existing alpha and truncates the result. For
            // example, alpha 200 with alpha 128 gives 25600 / 255 = 100.
            val modalColorAlpha = Color.alpha(color) * alpha / 255
            return ColorMath.withAlpha(color, modalColorAlpha)
        }

        @JvmStatic
        fun u(attr: Int, view: View): Int {
            val context = view.context
            // resolveOrThrow uses the view's canonical class name in its error text.
            val value = ThemeAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            // A nonzero resourceId means the attribute points at a color resource, which is loaded
            // through ContextColors. Otherwise the attribute's raw data is returned as the color
            // int.
            return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
        }

        @JvmStatic
        fun v(context: Context, attr: Int, defaultColor: Int): Int {
            val value = ThemeAttributes.resolve(context, attr)
            // A null resolution falls back to defaultColor, so this variant never throws for a
            // missing attribute.
            if (value != null) {
                val resourceId = value.resourceId
                return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
            }
            return defaultColor
        }

        @JvmStatic
        fun w(context: Context, attr: Int, errorMessageComponent: String?): Int {
            // Works like u, except the caller supplies the component name used in the error text.
            val value = ThemeAttributes.resolveOrThrow(context, attr, errorMessageComponent)
            val resourceId = value.resourceId
            return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
        }

        @JvmStatic
        fun U(calendar: Calendar, days: Int) :Calendar{
            // Works on a clone, so the caller's calendar is unchanged. A negative days value moves
            // forward instead. For example, with days = 5, March 3 becomes February 26 in a
            // non-leap year.
            val tempCal = calendar.clone() as Calendar
            tempCal.add(Calendar.DATE, days * -1)
            return tempCal
        }

        @JvmStatic
        fun Q(cal1 : Calendar, cal2: Calendar): Boolean {
            // Compares day indexes from e0, so any two times on the same local date match. This
            // holds only while both calendars use the same zone offset.
            return (e0(cal1) == e0(cal2))
        }

        @JvmStatic
        fun o0(dateTime: Calendar, hour: Int): Calendar {
            // Works on a clone. Calendar is lenient by default, so hour 24 rolls over to midnight
            // of the next day.
            val cal = dateTime.clone() as Calendar
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal
        }

        @JvmStatic
        fun m0(hour: Int, minute: Int, dateTime: Calendar): Calendar {
            // Works like o0, but also sets the minute.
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
            // Produces the last millisecond before the given hour, so hour 9 gives 08:59:59.999.
            // With hour 0 the lenient calendar rolls back to 23:59:59.999 on the previous day.
            cal.set(Calendar.HOUR_OF_DAY, hour - 1)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            return cal
        }

        @JvmStatic
        fun M(color: Int): Boolean {
            // Only the int value 0 is rejected. Any other color is judged on RGB alone, and its
            // alpha is ignored.
            if (color == Color.TRANSPARENT) {
                return false
            }
            val tempArray = ColorMath.tempArray
            // Reuses the array held by ColorMath.tempArray, creating and storing a three-element
            // array when none is there. The size check below can only fail if an array of another
            // length was stored earlier.
            var xyz = tempArray.get()
            if (xyz == null) {
                xyz = DoubleArray(3)
                tempArray.set(xyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            if (xyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // Linearize the sRGB channels
            val sr = red / 255.0
            // The channels are linearized with the same sRGB curve as a, except that the
            // comparison here is strict.
            val lr = if (sr < 0.04045) sr / 12.92 else ((sr + 0.055) / 1.055).pow(2.4)
            val sg = green / 255.0
            val lg = if (sg < 0.04045) sg / 12.92 else ((sg + 0.055) / 1.055).pow(2.4)
            val sb = blue / 255.0
            val lb = if (sb < 0.04045) sb / 12.92 else ((sb + 0.055) / 1.055).pow(2.4)
            // Computes the standard sRGB-to-XYZ matrix scaled to 0..100. Only the Y row is used
            // afterwards.
            xyz[0] = (0.1805 * lb + (0.3576 * lg + 0.4124 * lr)) * 100.0
            xyz[1] = (0.0722 * lb + (0.7152 * lg + 0.2126 * lr)) * 100.0
            xyz[2] = (lb * 0.9505 + (lg * 0.1192 + lr * 0.0193)) * 100.0
            val luminance = xyz[1]
            // Returns true when relative luminance is above half. White gives Y = 100 and true.
            // Gray 128 linearizes to about 0.216, giving Y of about 21.6 and false.
            return luminance / 100.0 > .5
        }

        @JvmStatic
        fun P(feature: String): Boolean
        {
            // Reading the feature list initializes its class before the registry is queried.
            FeatureList.firstFeature
            // Several registered features may share a name, so all matches are collected before
            // any support check is made.
            val features: Collection<Feature> = Collections.unmodifiableSet(FeatureRegistry.features)
            val matching = HashSet<Feature>()
            for (candidate in features) {
                if (candidate.name() == feature) {
                    matching.add(candidate)
                }
            }
            if (matching.isEmpty()) {
                // An unregistered name is a programming error here, not a false result.
                throw RuntimeException("Unknown feature $feature")
            }
            for (candidate in matching) {
                // Returns true as soon as any feature with this name reports support.
                if (candidate.isSupported()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun D(context: Context, locationName: String?): LatLng? {
            try {
                // A null name throws NullPointerException from the non-null assertion, and only
                // IOException is caught. Up to five matches are requested, but only the first is
                // used.
                val addressList = Geocoder(context).getFromLocationName(locationName!!, 5)
                // An empty or null result list gives null, as a caught I/O failure does.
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
                // Uses the device's default locale, so the address text comes back in the device
                // language.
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
            // Returns today's local midnight in the default zone.
            return o0(Calendar.getInstance(), 0)
        }

        @JvmStatic
        fun E(context: Context): String {

            // Setting 0 follows the device's 24-hour choice, setting 1 forces 12-hour, and any
            // other value forces 24-hour. The preference is read again for the second check.
            if (AppPreferences.getTimeFormat(context) == 0) {
                return if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
            }
            else if (AppPreferences.getTimeFormat(context) == 1) {
                return "hh:mm a"
            }
            return "HH:mm"
        }

        @JvmStatic
        fun F(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // The codes 0 to 3 follow java.text.DateFormat's FULL, LONG, MEDIUM and SHORT
            // constants. Any other value throws.
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timePattern = when (timeStyle) {
                // Styles 0 and 1 both include the zone name.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            // The fixed US locale keeps month and day names in English on every device. For
            // example, F(2, 3) gives the pattern "MMM d, yyyy h:mm a".
            return SimpleDateFormat("$datePattern $timePattern", Locale.US)
        }

        @JvmStatic
        fun e0(calendar: Calendar): Int {
            // Divides local-midnight millis by the length of a day, truncating toward zero. In
            // UTC+2, midnight on the second day after the epoch is 79200000 ms, which gives index
            // 0. Every time on that date maps to 0 as well, so the index is consistent within one
            // zone.
            return (o0(calendar, 0).getTimeInMillis() / 86400000L).toInt()
        }

        @JvmStatic
        fun a0(
            db: androidx.room.q_2,
            sqLiteQuery: SqlQuery,
            copyAndClose: Boolean
        ): Cursor {
            // A windowed cursor with no window reports count < count, which is false, so it is
            // returned as is. When copyAndClose is false, the caller always receives the original
            // cursor and must close it.
            val cursor = db.query(sqLiteQuery, null)
            // A windowed cursor whose window doesn't hold every row is copied into memory and closed.
            return if (
                copyAndClose &&
                cursor is AbstractWindowedCursor &&
                (if (cursor.hasWindow()) cursor.window.numRows else cursor.count) < cursor.count
            ) {
                // use closes the original cursor even if copying throws. The return inside the
                // lambda leaves a0 with the in-memory copy.
                cursor.use { c ->
                    val wc = MatrixCursor(c.columnNames, c.count)
                    while (c.moveToNext()) {
                        val values = arrayOfNulls<Any>(c.columnCount)
                        for (i in 0 until c.columnCount) {
                            // Each cell keeps its SQLite storage type as String, ByteArray,
                            // Double, Long or null. Any other type code throws
                            // IllegalStateException.
                            when (c.getType(i)) {
                                Cursor.FIELD_TYPE_STRING -> values[i] = c.getString(i)
                                Cursor.FIELD_TYPE_BLOB -> values[i] = c.getBlob(i)
                                Cursor.FIELD_TYPE_FLOAT -> values[i] = c.getDouble(i)
                                Cursor.FIELD_TYPE_INTEGER -> values[i] = c.getLong(i)
                                Cursor.FIELD_TYPE_NULL -> values[i] = null
                                else -> throw IllegalStateException()
                            }
                        }
                        wc.addRow(values)
                    }
                    return wc
                }
            } else {
                cursor
            }
        }

        @JvmStatic
        fun r(db: SqlDatabase) {
            // All trigger names are read into a set first, so the cursor is closed before any DROP
            // statement runs.
            val existingTriggers = buildSet<String> {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }

            for (triggerName in existingTriggers) {
                // Only triggers whose names carry this prefix are dropped, and all other triggers
                // stay.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    // IF EXISTS keeps the statement from failing when the trigger is already gone.
                    // The name is placed into the SQL unquoted.
                    db.execSql("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun d(value: Any?, message: String?) {
            // This acts as a precondition check. The message may be null, in which case the
            // exception has no message.
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun e(matchQuery: String?) {
            if (DebugFlags.enabled) {
                TextUtils.isEmpty(matchQuery)
            }
        }

        @JvmStatic
        fun x(c: Cursor , colName : String?) :Int {
            // getColumnIndex returns -1 when the column is missing, which is checked here.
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
            // Uses the same lookup as x, including the backtick fallback, but fails loudly instead
            // of returning -1.
            val index = x(c, colName)
            if (index >= 0) {
                return index
            }
            // Listing the columns may itself fail, so "unknown" is used rather than hiding the
            // original problem behind a second exception.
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
        fun i(dateTime: DateTimeValue): Date{
            val timeKey = dateTime.timestampMillis;
            val timeZone = dateTime.timezone;
            // Subtracts the zone's raw offset, which excludes daylight saving. For example,
            // 3600000 with a +1 h raw offset gives Date(0).
            val time = Date(timeKey - timeZone.rawOffset.toLong())
            return time
        }

        @JvmStatic
        fun h(dateTime: DateTimeValue): Calendar{
            val timeKey = dateTime.timestampMillis;
            val timeZone = dateTime.timezone;
            // Unlike i, the stored millis are used unchanged. Only the calendar's zone is taken
            // from the value, so its fields read in that zone.
            val calendar = Calendar.getInstance()
            calendar.setTimeZone(timeZone)
            calendar.setTimeInMillis(timeKey)
            return calendar
        }

        @JvmStatic
        fun l0(calendar: Calendar): Calendar {
            // The copy keeps the instant but uses the default zone, so its fields are recomputed.
            // The original's zone is not carried over.
            val copiedCalendar = Calendar.getInstance(TimeZone.getDefault())
            copiedCalendar.timeInMillis = calendar.timeInMillis
            return copiedCalendar
        }

        @JvmStatic
        fun k0(
            days: ArrayList<Calendar>,
            item: com.alamkanak.weekview.i_2,
        ): List<*> {

            // A null bound means that side is unlimited. With neither bound set, the list is
            // returned untouched.
            val minDate = item.b0
            val maxDate = item.X
            if (minDate == null && maxDate == null) {
                return days;
            }

            // The loaded days may reach outside of the minDate and maxDate range.
            val actualFirstDate = days.firstOrNull()
            val actualLastDate = days.lastOrNull()

            if (actualFirstDate == null || actualLastDate == null) {
                return days;
            }
            val numberOfDaysLoaded = days.size

            // Calendar's < and > compare instants through compareTo.
            val isActualFirstDateBeforeMinDate = minDate != null && actualFirstDate < minDate
            val isActualLastDateAfterMaxDate = maxDate != null && actualLastDate > maxDate

            if (isActualFirstDateBeforeMinDate && isActualLastDateAfterMaxDate) {
                // More days were requested than fit between minDate and maxDate.
                throw IllegalStateException(
                    "Can't render $numberOfDaysLoaded days between the provided " +
                            "minDate and maxDate."
                )
            }

            return if (
                minDate != null && actualFirstDate < minDate
            ) {
                // The range starts before minDate, so the days are generated starting at minDate.
                val newNumberOfVisibleDays = item.f0
                // The replacement list comes from item.a, called with minDate and the value read
                // from item.f0.
                item.a(minDate, newNumberOfVisibleDays)
            } else if (maxDate != null && actualLastDate > maxDate) {
                // The range ends after maxDate, so the days are generated to end at maxDate.
                val firstVisibleDate = U(maxDate, numberOfDaysLoaded - 1)
                val newNumberOfVisibleDays = item.f0
                item.a(firstVisibleDate, newNumberOfVisibleDays)
            } else {
                // The range of actual dates is inside the minimum and maximum bounds.
                days
            }
        }

        @JvmStatic
        fun O(calendar: Calendar, other: Calendar): Boolean {
            // Compares instants only, so calendars in different zones can still be equal.
            return calendar.timeInMillis == other.timeInMillis
        }

        @JvmStatic
        fun L(calendar: Calendar, other: Calendar) : Boolean {
            // Returns true only when the first calendar is strictly earlier, so equal instants
            // give false.
            return calendar.timeInMillis < other.timeInMillis
        }

        @JvmStatic
        fun S(calendar: Calendar): Boolean {
            // The weekday is read in the calendar's own zone. Saturday and Sunday count as weekend
            // regardless of the locale.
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

            // top must be as long as bottom or exactly one longer. Otherwise require throws
            // IllegalArgumentException.
            require(!(indexDifference < 0 || indexDifference > 1)) { "Invalid input received" }
            val stringBuilder = StringBuilder(top.length + bottom.length)
            // For example, "ace" and "bd" give "abcde". top's extra last character is appended
            // without a partner.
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
            // Null or empty input is false. Otherwise the whole string must match the platform's
            // email pattern, not just a part of it.
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
                .matches()
        }

        @JvmStatic
        fun W(key: String, json: JSONObject): ParsingError {
            // This and the builders below share one shape: an error code, a message whose value
            // text goes through g0, and optionally the source JSON and its serialized form from c0
            // or d0.
            return ParsingError(
                ErrorCode.MISSING_VALUE,
                "Value for key '$key' is missing",
                source = JsonObjectSource(json),
                sourceSerialized = d0(json)
            )
        }

        @JvmStatic
        fun G(value: Any?, path: String): ParsingError = ParsingError(
            ErrorCode.INVALID_VALUE,
            "Value '" + g0(value) + "' at path '" + path + "' is not valid"
        )

        @JvmStatic
        fun J(json: JSONObject, key: String, value: Any?): ParsingError =
            ParsingError(
                errorCode = ErrorCode.INVALID_VALUE,
                message = "Value '${g0(value)}' for key '$key' is not valid",
                source = JsonObjectSource(json),
                sourceSerialized = d0(json)
            )

        @JvmStatic
        fun K(json: JSONObject, key: String, value: Any?, exception: Exception?): ParsingError =
            ParsingError(
                errorCode = ErrorCode.INVALID_VALUE,
                message = "Value '${g0(value)}' for key '$key' is not valid",
                cause = exception,
                source = JsonObjectSource(json)
            )

        @JvmStatic
        fun H(json: JSONArray, key: String, index: Int, value: Any?): ParsingError =
            ParsingError(
                errorCode = ErrorCode.INVALID_VALUE,
                message = "Value '${g0(value)}' at $index position of '$key' is not valid",
                source = JsonArraySource(json),
                sourceSerialized = c0(json),
            )

        @JvmStatic
        fun I(json: JSONArray, key: String, index: Int, value: Any?, exception: Exception?): ParsingError =
            ParsingError(
                errorCode = ErrorCode.INVALID_VALUE,
                message = "Value '${g0(value)}' at $index position of '$key' is not valid",
                cause = exception,
                source = JsonArraySource(json)
            )

        @JvmStatic
        fun h0(
            expressionKey: String,
            rawExpression: String,
            value: Any?, exception: Throwable?
        ): ParsingError = ParsingError(
            ErrorCode.TYPE_MISMATCH,
            "Expression '$expressionKey': '$rawExpression' received value of wrong type: '$value'",
            exception
        )

        @JvmStatic
        fun b0(
            cause: Throwable?,
            key: String,
            value: Any?,
        ): ParsingError = ParsingError(
            errorCode = ErrorCode.INVALID_VALUE,
            message = "Value '${g0(value)}' for key '$key' could not be resolved",
            cause = cause
        )

        @JvmStatic
        fun p(parentJson: JSONObject, key: String, cause: ParsingError?): ParsingError = ParsingError(
            errorCode = ErrorCode.DEPENDENCY_FAILED,
            message = "Value for key '$key' is failed to create",
            cause = cause,
            source = JsonObjectSource(parentJson),
            sourceSerialized = d0(parentJson)
        )

        @JvmStatic
        fun i0(
            json: JSONArray,
            key: String,
            index: Int,
            value: Any
        ): ParsingError = ParsingError(
            errorCode = ErrorCode.TYPE_MISMATCH,
            message = "Value at $index position of '$key' has wrong type ${value.javaClass.name}",
            source = JsonArraySource(json),
            sourceSerialized =  c0(json),
        )


        @JvmStatic
        fun j0(
            json: JSONObject,
            key: String,
            value: Any
        ): ParsingError = ParsingError(
            errorCode = ErrorCode.TYPE_MISMATCH,
            message = "Value for key '$key' has wrong type ${value.javaClass.name}",
            source = JsonObjectSource(json),
            sourceSerialized =  d0(json),
        )

        @JvmStatic
        fun m(context: Context?): Boolean {
            // Returns false for a null context, no active network, or any exception thrown while
            // asking, and the exception is only printed.
            var isNetworkConnected = false
            try {
                if (context != null) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // isConnected reports link state only. It does not prove the network reaches
                    // the internet.
                    isNetworkConnected = networkInfo != null && networkInfo.isConnected
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return isNetworkConnected
        }

        @JvmStatic
        fun N(): Boolean {
            val manufacturer = Build.MANUFACTURER
            val locale = Locale.ENGLISH
            // The English locale keeps lowercase from applying locale-specific case rules. The
            // result is true only for the two manufacturer strings listed.
            return manufacturer.lowercase(locale) == "lge" || manufacturer.lowercase(locale) == "samsung"
        }

        @JvmStatic
        fun f(
            view: View,
            items: List<*>?,
            resolver: ExpressionEvaluator,
            callback: (Any?) -> Unit,
        ) {
            // Subscriptions are made only for views that are ReleasableHolders and only when a
            // list is given. Any item that is not a ConditionalItem throws ClassCastException.
            if (view is ReleasableHolder && items != null) {
                for (item in items) {
                    (item as ConditionalItem).condition.observe(resolver, callback)
                }
            }
        }

        @JvmStatic
        fun g(items: List<*>?, resolver: ExpressionEvaluator) :List<*> {
            // A null list gives an empty list. Items whose condition evaluates to true are kept in
            // their original order.
            return items?.filter { (it as ConditionalItem).condition.evaluate(resolver) } ?: emptyList<Any>()
        }

        @JvmStatic
        fun j(deferred: Deferred<*>): ListenableFuture<Any?> =
            CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion(CompletionForwarder(completer, deferred))
                "Deferred.asListenableFuture"
            }

        @JvmStatic
        fun l(handler: (Any?) -> Unit, element: Any?, undeliveredException: x_2?): x_2? {
            // Runs the handler once for the element.
            try {
                handler(element)
            } catch (e: Throwable) {
                // A new x_2 wrapping the throwable is created when none exists yet, or when the
                // existing one's cause is this same throwable.
                if (undeliveredException == null || undeliveredException.cause === e) {
                    return x_2("Exception in undelivered element handler for $element", e)
                }
                // Otherwise the throwable is attached to the existing one as suppressed, so the
                // caller can keep one exception across many elements.
                undeliveredException.addSuppressed(e)
            }
            return undeliveredException
        }


        @JvmStatic
        fun k(activity: AppCompatActivity) {
            // Nothing is done when the activity has no view with this id.
            val titleText = activity.findViewById<TextView>(R.id.title_text)
            if(titleText != null){
                // From API 27 the helper call is used. Below that, only a view of type b_2 gets
                // the same 12 to 24 sp range in steps of 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    androidx.core.widget.h_2.c_2.f(
                        titleText,
                        12, 24, 2,
                        TypedValue.COMPLEX_UNIT_SP
                    )
                } else if (titleText is androidx.core.widget.b_2) {
                    (titleText as androidx.core.widget.b_2).setAutoSizeTextTypeUniformWithConfiguration(12, 24, 2,
                        TypedValue.COMPLEX_UNIT_SP)
                }
            }
        }

        @JvmStatic
        fun c0(array: JSONArray): String {
            // The returned text is used as sourceSerialized for array errors in H and i0.
            return n_2.k(array, 1).toString()
        }


        @JvmStatic
        fun d0(json: JSONObject): String {
            // The returned text is used as sourceSerialized for object errors in W, J, p and j0.
            return n_2.l(json, 1).toString()
        }

        @JvmStatic
        fun g0(value: Any?): String {
            // A null value becomes the text "null".
            val text = value.toString()
            // Longer text keeps its first 97 characters plus "...", so the result is exactly 100
            // characters. For example, 250 characters become 97 plus the ellipsis.
            if (text.length > 100) {
                var truncated = text.take(97)
                truncated += "..."
                return truncated
            }
            return text
        }
    }
}
