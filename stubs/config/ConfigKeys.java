// Stand-in for the premium helper's configuration parameter read by a settings row: the terms and
// conditions URL the application configures.
package config;

import vb.b_2;

/**
 * Aliases b_2.y.
 */
public final class ConfigKeys {
    public static final b_2.Param<String> SETTINGS_KEY = b_2.y;
}
