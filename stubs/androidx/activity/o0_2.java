// Stand-in for activity 1.8's SystemBarStyle (R8 name): a is the light colour, b the dark one.
package androidx.activity;

public class o0_2 {
    public int a;
    public int b;
}
