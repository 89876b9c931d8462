// Stand-in for a Yandex ads mediation banner internal (R8 name) named by an unreached branch.
package com.monetization.ads.mediation.banner;

public class d_2 {
}
