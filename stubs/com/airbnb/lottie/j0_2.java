// Stand-in for a Lottie task listener notifier (R8 name) named by an unreached branch.
package com.airbnb.lottie;

public class j0_2 {
    public void c() {
    }
}
