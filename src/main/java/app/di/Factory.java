/*
 * Provider type that DoubleCheck.provider accepts and wraps in a cache.
 */
package app.di;

import inject.InstanceProvider;

public interface Factory<T> extends InstanceProvider<T> {}
