// Stand-in for a Yandex Div component holder named by an unreached library branch.
package com.yandex.div.core.dagger;

public final class c_2 {
    public static final class Holder {
        public Object a;
    }

    public final Holder a = new Holder();
}
