// Stand-in for a Vungle SDK internal named by an unreached library branch.
package com.vungle.ads.internal.downloader;

public class b_2 {
    public static void a(b_2 downloader, c_2 request, a_2 listener) {
    }
}
