package com.client.tok.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: what is published reaches every current listener of its class.
 */
public class RxBus {
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    public static void publish(Object event) {
        BUS.onNext(event);
    }

    public static <T> Observable<T> listen(Class<T> eventType) {
        return BUS.ofType(eventType);
    }
}
