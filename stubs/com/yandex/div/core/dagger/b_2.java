// Stand-in for a Yandex Div component named by an unreached library branch.
package com.yandex.div.core.dagger;

public final class b_2 {
    public final Object a;

    public b_2(Object histogramReporter) {
        this.a = histogramReporter;
    }
}
