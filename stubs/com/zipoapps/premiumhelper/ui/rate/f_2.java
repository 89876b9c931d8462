// Stand-in for the premium helper's rate dialog configuration builder.
package com.zipoapps.premiumhelper.ui.rate;

/**
 * Public fields only, all starting null.
 */
public final class f_2 {
    public vb.b_2.e_2 a;
    public h_2.b_2 b;
    public g_2 c;
    public String d;
    public String e;
    public Integer f;
    public Integer g;
}
