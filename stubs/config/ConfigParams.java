// Stand-in for the premium helper's configuration parameter read by a settings row: the privacy
// policy URL the application configures.
package config;

import vb.b_2;

/**
 * Aliases b_2.z.
 */
public final class ConfigParams {
    public static final b_2.Param<String> linkParam = b_2.z;
}
