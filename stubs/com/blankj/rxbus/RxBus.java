// Stand-in for Blankj's RxBus (com.blankj.rxbus), which no registry serves: a tagged event bus. An event
// posted with a tag reaches every callback subscribed under that tag whose event type matches, on the
// main thread.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RxBus {
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<Object> callback;
        final Class<?> eventType;

        Subscription(Object subscriber, String tag, Callback<Object> callback, Class<?> eventType) {
            this.subscriber = subscriber;
            this.tag = tag;
            this.callback = callback;
            this.eventType = eventType;
        }
    }

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        synchronized (subscriptions) {
            subscriptions.add(new Subscription(subscriber, tag, (Callback<Object>) callback, eventTypeOf(callback)));
        }
    }

    public void post(final Object event, String tag) {
        final List<Subscription> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag) && (s.eventType == null || s.eventType.isInstance(event))) {
                    targets.add(s);
                }
            }
        }
        for (final Subscription s : targets) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    boolean stillSubscribed;
                    synchronized (subscriptions) {
                        stillSubscribed = subscriptions.contains(s);
                    }
                    if (stillSubscribed) {
                        s.callback.onEvent(event);
                    }
                }
            });
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (subscriptions.get(i).subscriber == subscriber) {
                    subscriptions.remove(i);
                }
            }
        }
    }

    /** The T of an anonymous Callback<T> subclass, or null when it cannot be read. */
    private static Class<?> eventTypeOf(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return null;
    }
}
