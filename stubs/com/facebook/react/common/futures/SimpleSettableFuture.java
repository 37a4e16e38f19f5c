// Stand-in for React Native's SimpleSettableFuture: a value set once by one thread, awaited by another.
package com.facebook.react.common.futures;

import java.util.concurrent.CountDownLatch;

public class SimpleSettableFuture<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private T value;

    public void set(T value) {
        if (done.getCount() == 0) {
            throw new IllegalStateException("Result has already been set!");
        }
        this.value = value;
        done.countDown();
    }

    public T get() throws InterruptedException {
        done.await();
        return value;
    }
}
