// Stand-in for an app-update Dagger module/provider named by app.view.DependencyGraph's unreached library constructor.
package com.google.android.material.internal;

public class q_2 implements inject.InstanceProvider<Object> {
    public final Object module;
    public final int kind;

    public q_2(Object module) {
        this(module, 0);
    }

    public q_2(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module;
    }
}
