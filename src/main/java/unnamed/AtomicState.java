package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An int state changed atomically. */
public final class AtomicState extends AtomicInteger {

    public AtomicState(int initial) {
        super(initial);
    }
}
