package app.task;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the bytes a download has written. */
class ByteCounter {

    private final AtomicLong total = new AtomicLong();

    void add(long bytes) {
        total.addAndGet(bytes);
    }

    long get() {
        return total.get();
    }
}
