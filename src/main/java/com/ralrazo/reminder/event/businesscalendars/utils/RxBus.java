/*
 * One lazily built instance carries every posted object to subscribers filtered by class, and a
 * per-owner map keeps their disposables so that one call can end them all. Subscribers see only
 * objects posted after they subscribe.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus. Posted objects (UpdateView, UpdateWeekView) reach every subscriber of their
 * class; subscriptions are kept per owner so that a screen can drop all of its own at once.
 */
public final class RxBus {
    private static volatile RxBus instance;
    /**
     * Serialized so that post may be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType also passes instances of subclasses of type.
        return bus.ofType(type);
    }

    public synchronized void addSubscription(Object owner, Disposable disposable) {
        // Owners are keyed by equals and hashCode.
        CompositeDisposable composite = subscriptions.get(owner);
        if (composite == null) {
            composite = new CompositeDisposable();
            subscriptions.put(owner, composite);
        }
        composite.add(disposable);
    }

    public synchronized void unSubscribe(Object owner) {
        // Removing before disposing means a later addSubscription for the same owner starts a
        // fresh composite; a disposed composite would dispose new entries at once.
        CompositeDisposable composite = subscriptions.remove(owner);
        if (composite != null) {
            composite.dispose();
        }
    }
}
