// Stand-in for the calendar-view fork's theme holder: stores the app theme index and custom colour ids.
package com.haibin.calendarview;

public final class ColorTheme {
    public static int color;
    public static int customThemeColorId = -1;
    public static int customTextColorId = -1;

    private ColorTheme() {}

    public static void setColor(int themeIndex) { color = themeIndex; }
    public static void setCustomThemeColorId(int id) { customThemeColorId = id; }
    public static void setCustomTextColorId(int id) { customTextColorId = id; }
}
