// Stand-in for a premium helper consent-flow constant named by its unreached consent code.
package fb;

public final class z_2 {
    public static final z_2 e = new z_2();
}
