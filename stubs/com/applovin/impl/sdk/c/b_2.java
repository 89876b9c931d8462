// Stand-in for an AppLovin SDK timer event named by an unreached library branch.
package com.applovin.impl.sdk.c;

public class b_2 {
    public final String a;
    public final long b;

    public b_2(String name, long millis) {
        this.a = name;
        this.b = millis;
    }

    public static b_2 a(String name, long millis) {
        return new b_2(name, millis);
    }
}
