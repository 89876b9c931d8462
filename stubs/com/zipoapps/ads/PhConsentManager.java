// Stand-in for the premium helper's ad consent manager; consent is not set up here.
package com.zipoapps.ads;

public class PhConsentManager {
    public static class a_2 {
        public a_2(String message, Object error) {
        }
    }

    public static class d_2 {
        public a_2 a;
    }

    public boolean f;

    public void f(d_2 status) {
    }

    public void d() {
    }
}
