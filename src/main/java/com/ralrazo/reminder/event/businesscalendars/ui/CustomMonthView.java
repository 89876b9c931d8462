/*
 * Draws the day cells of the calendar library's MonthView, styled from the app theme. The
 * constructor reads three color arrays from resources, picks the shadow and dot colors by
 * AppPreferences.getThemeIndex, and prepares the paints. onPreviewHook then sizes the selection
 * circle before cells are drawn. For each day, onDrawSelected draws the selection circle,
 * onDrawScheme draws a small dot for days that carry a scheme, and onDrawText draws today's filled
 * disc and the day number. Its colors depend on whether the day is in the shown month, selected,
 * or today.
 */
package com.ralrazo.reminder.event.businesscalendars.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import androidx.core.content.res.ResourcesCompat;

public class CustomMonthView extends MonthView {

    /**
     * Filled paint in the app's rainbow color, used for the disc behind today's number.
     */
    public final Paint circlePaint = new Paint();
    public final Paint schemePaint = new Paint();
    public final Paint whiteTextPaint = new Paint();
    public final Paint blackTextPaint = new Paint();
    /**
     * Radius of the scheme dot, fixed at 1.7 dp in the constructor.
     */
    public final float schemeRadius;
    public final Paint headerTextPaint = new Paint();
    public final int[] shadowColors;
    public final int[] selectTextColors;
    public final int[] textColors;



    /**
     * Replaced in the constructor by the theme's entry from rainbow_text; used for dots on days
     * that are neither selected nor today.
     */
    public int schemeColor = Color.GRAY;
    public int selectedSchemeColor = Color.WHITE;

    /**
     * Stays 0 until onPreviewHook runs, so circles drawn before it would have no size.
     */
    public int selectRadius;
    public final Context context;

    public CustomMonthView(Context context) {
        super(context);
        this.context = context;
        // getColor(i, 0) yields 0, a fully transparent color, for any entry that has no color
        // value.
        TypedArray shadowColor = getResources().obtainTypedArray(R.array.shadow_color);
        shadowColors = new int[shadowColor.length()];
        for (int i = 0; i < shadowColor.length(); i++) {
            shadowColors[i] = shadowColor.getColor(i, 0);
        }
        TypedArray selectTextColor = getResources().obtainTypedArray(R.array.rainbow_text_select);
        selectTextColors = new int[selectTextColor.length()];
        for (int i = 0; i < selectTextColor.length(); i++) {
            selectTextColors[i] = selectTextColor.getColor(i, 0);
        }
        TypedArray textColor = getResources().obtainTypedArray(R.array.rainbow_text);
        textColors = new int[textColor.length()];
        for (int i = 0; i < textColor.length(); i++) {
            textColors[i] = textColor.getColor(i, 0);
        }

        // The theme index must be below the length of both shadow_color and rainbow_text, or these
        // lookups throw ArrayIndexOutOfBoundsException.
        int shadowLayerColor = shadowColors[AppPreferences.getThemeIndex(context)];
        schemeColor = textColors[AppPreferences.getThemeIndex(context)];

        // 8 dp converted to whole pixels by dpToPx.
        headerTextPaint.setTextSize(dpToPx(context, 8));

        headerTextPaint.setColor(context.getColor(R.color.white));
        headerTextPaint.setAntiAlias(true);
        headerTextPaint.setFakeBoldText(true);
        Typeface face = ResourcesCompat.getFont(context, R.font.medium);
        headerTextPaint.setTypeface(face);

        selectedSchemeColor = context.getColor(R.color.white);

        blackTextPaint.setColor(context.getColor(R.color.black));
        blackTextPaint.setAntiAlias(true);
        blackTextPaint.setTextAlign(Paint.Align.CENTER);
        Typeface face1 = ResourcesCompat.getFont(context, R.font.medium);
        blackTextPaint.setTypeface(face1);

        // text paint
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setStyle(Paint.Style.FILL);
        whiteTextPaint.setTextAlign(Paint.Align.CENTER);
        whiteTextPaint.setFakeBoldText(true);
        whiteTextPaint.setColor(0xffffffff);

        //today Background circle paint
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(MyApplication.instance.getRainbowColor(context));

        schemePaint.setAntiAlias(true);
        // A 4 px stroke, so the dot drawn with schemeRadius shows as a small ring; its red color
        // is replaced on every call to onDrawScheme.
        schemePaint.setStyle(Paint.Style.STROKE);
        schemePaint.setStrokeWidth(4);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(Color.RED);
        // Blur radius of 3 dp, used with a 7 px downward offset in the theme's shadow color on
        // circlePaint, s, t and r.
        final float shadowRadius = dpToPx(getContext(), 3f);
        schemeRadius = dpToPx(context, 1.7f);

        circlePaint.setShadowLayer(shadowRadius, 0F, 7F, shadowLayerColor);
        s.setShadowLayer(shadowRadius, 0F, 7F, shadowLayerColor);
        t.setShadowLayer(shadowRadius, 0F, 7F, shadowLayerColor);
        r.setShadowLayer(shadowRadius, 0F, 7F, shadowLayerColor);
        Typeface face2 = ResourcesCompat.getFont(getContext(), R.font.regular);
        r.setTypeface(face2);

        final float baselineTextPaint = whiteTextPaint.getFontMetrics().descent;
        final float baselineTextSize = dpToPx(getContext(), 1f);
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel; at density 2.75, 8 dp gives 22.5, truncated to 22, and at density 3, 1.7
     * dp gives 5.6, truncated to 5.
     */
    public static int dpToPx(final Context context, final float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onPreviewHook() {
        blackTextPaint.setTextSize(f.getTextSize());
        // Integer division happens before the multiply: a smaller side of 100 gives 100 / 11 = 9,
        // then 9 * 5 = 45.
        selectRadius = Math.min(j, i) / 11 * 5;
    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Centered at x + j / 2, y + i / 2, the same point onDrawText uses for the day number.
        canvas.drawCircle(x + j / 2, y + i / 2, selectRadius, t);
        return true;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Selected days and today only get their paint color changed and no dot; the dot is drawn
        // only for other days.
        if (isSelected(calendar) || calendar.isCurrentDay()) {
            schemePaint.setColor(selectedSchemeColor);
        }else {
            schemePaint.setColor(schemeColor);
            // For x = 100, j = 60, y = 0 and i = 80, the ring is centered at (130, 68).
            canvas.drawCircle(x + j / 2, y + i - 12, schemeRadius, schemePaint);
        }
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int paintWidth = j / 2;
        final int paintHeight = i / 2;
        int cx = x + paintWidth;
        int cy = y + paintHeight;
        // Today's disc is drawn only when today is not selected; a selected today gets the circle
        // from onDrawSelected instead.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, selectRadius, circlePaint);
        }
        // Inside the shown month, all six of g, f, q, o, l and m are set to black with the regular
        // font.
        if (calendar.isCurrentMonth()) {
            g.setColor(context.getColor(R.color.black));
            Typeface face = ResourcesCompat.getFont(context, R.font.regular);
            g.setTypeface(face);

            f.setColor(context.getColor(R.color.black));
            Typeface face1 = ResourcesCompat.getFont(context, R.font.regular);
            f.setTypeface(face1);

            q.setColor(context.getColor(R.color.black));
            Typeface face2 = ResourcesCompat.getFont(context, R.font.regular);
            q.setTypeface(face2);

            o.setColor(context.getColor(R.color.black));
            Typeface face3 = ResourcesCompat.getFont(context, R.font.regular);
            o.setTypeface(face3);

            l.setColor(context.getColor(R.color.black));
            Typeface face4 = ResourcesCompat.getFont(context, R.font.regular);
            l.setTypeface(face4);

            m.setColor(context.getColor(R.color.black));
            Typeface face5 = ResourcesCompat.getFont(context, R.font.regular);
            m.setTypeface(face5);
        } else {
            g.setColor(context.getColor(R.color.black));
            Typeface face = ResourcesCompat.getFont(context, R.font.regular);
            g.setTypeface(face);

            // Outside the shown month, f, o, l and m take select_color, while g and q stay black.
            f.setColor(context.getColor(R.color.select_color));
            Typeface face1 = ResourcesCompat.getFont(context, R.font.regular);
            f.setTypeface(face1);

            q.setColor(context.getColor(R.color.black));
            Typeface face2 = ResourcesCompat.getFont(context, R.font.regular);
            q.setTypeface(face2);

            o.setColor(context.getColor(R.color.select_color));
            Typeface face3 = ResourcesCompat.getFont(context, R.font.regular);
            o.setTypeface(face3);

            l.setColor(context.getColor(R.color.select_color));
            Typeface face4 = ResourcesCompat.getFont(context, R.font.regular);
            l.setTypeface(face4);

            m.setColor(context.getColor(R.color.select_color));
            Typeface face5 = ResourcesCompat.getFont(context, R.font.regular);
            m.setTypeface(face5);
        }

        // A selected day is drawn with r; otherwise today uses e, made white just before drawing
        // over the disc, and any other day uses g.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, u + y, r);
        } else {
            if (calendar.isCurrentDay()) {
                e.setColor(Color.WHITE);
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, u + y, calendar.isCurrentDay() ? e : g);        }
    }
}
