// Stand-in for the premium helper's ad configuration holder (unreached: no ads are shown).
package com.zipoapps.premiumhelper.util;

/**
 * Empty class with no members.
 */
public class r_2 {
}
