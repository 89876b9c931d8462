// Stand-in for the premium helper's configuration reader: typed parameters read from the values
// the application configured (debug overrides first), falling back to each parameter's default.
package vb;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.ui.rate.h_2;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    /** Rate dialog type. */
    public enum e_2 { STARS, THUMBSUP }

    /** Capping period type. */
    public enum b_3 { SESSION, GLOBAL }

    /** A typed configuration parameter: key a, default b. */
    public static final class Param<T> {
        public final String a;
        public final T b;

        public Param(String key, T defaultValue) {
            this.a = key;
            this.b = defaultValue;
        }
    }

    public static final Param<String> k = new Param<>("main_sku", "");
    public static final Param<String> l = new Param<>("onetime_offer", "");
    public static final Param<String> m = new Param<>("onetime_offer_strikethrough", "");
    public static final Param<String> n = new Param<>("ad_unit_banner", "");
    public static final Param<String> o = new Param<>("ad_unit_interstitial", "");
    public static final Param<String> p = new Param<>("ad_unit_native", "");
    public static final Param<String> q = new Param<>("ad_unit_rewarded", "");
    public static final Param<String> r = new Param<>("ad_unit_banner_exit", "");
    public static final Param<String> s = new Param<>("ad_unit_native_exit", "");
    public static final Param<Integer> v = new Param<>("rate_us_stars_count", 5);
    public static final Param<h_2.b_2> w = new Param<>("rate_us_mode", h_2.b_2.VALIDATE_INTENT);
    public static final Param<String> y = new Param<>("terms_url", "");
    public static final Param<String> z = new Param<>("privacy_url", "");
    public static final Param<Boolean> C = new Param<>("show_rate_dialog_on_exit", false);
    public static final Param<e_2> o0 = new Param<>("rate_us_type", e_2.STARS);
    public static final Param<String> p0 = new Param<>("support_email", "");
    public static final Param<String> q0 = new Param<>("support_vip_email", "");
    public static final Param<Boolean> X = new Param<>("interstitial_muted", false);
    public static final Param<Long> D = new Param<>("interstitial_capping_seconds", 0L);
    public static final Param<Long> G = new Param<>("happy_moment_capping_seconds", 0L);
    public static final Param<b_3> E = new Param<>("interstitial_capping_type", b_3.SESSION);
    public static final Param<b_3> J = new Param<>("happy_moment_capping_type", b_3.SESSION);
    public static final Param<String> b0 = new Param<>("ads_provider", "ADMOB");
    public static final Param<String> d0 = new Param<>("ad_unit_mrec", "");
    public static final Param<cc.a_2.a_3> x = new Param<>("happy_moment_type", cc.a_2.a_3.NONE);

    /** Values set in debug builds; they win over the configured ones. */
    public static final class Overrides {
        public final Map<String, String> a = new HashMap<>();
    }

    public final PremiumHelperConfiguration b;
    public final Overrides e = new Overrides();

    public b_2(PremiumHelperConfiguration configuration) {
        this.b = configuration;
    }

    /** The parameter's value; never null. */
    public <T> T h(Param<T> param) {
        return g(param);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T g(Param<T> param) {
        String raw = e.a.get(param.a);
        if (raw == null && b.configMap != null) raw = b.configMap.get(param.a);
        T def = param.b;
        if (raw == null) return def;
        try {
            if (def instanceof String) return (T) raw;
            if (def instanceof Boolean) return (T) Boolean.valueOf(raw);
            if (def instanceof Long) return (T) Long.valueOf(raw.trim());
            if (def instanceof Integer) return (T) Integer.valueOf(raw.trim());
            if (def instanceof Enum) return (T) Enum.valueOf(((Enum) def).getDeclaringClass(), raw);
        } catch (IllegalArgumentException e) {
            return def;
        }
        return def;
    }
}
