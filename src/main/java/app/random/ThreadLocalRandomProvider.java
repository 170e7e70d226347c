/*
 * Hands out the calling thread's ThreadLocalRandom as this RandomProvider's Random, after checking
 * that it is non-null.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.Checks;
import randomness.RandomProvider;

/**
 * RandomProvider implementation backed by ThreadLocalRandom.
 */
public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        // The instance belongs to the calling thread, so a result obtained here should not be
        // passed to other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNull(current, "current(...)");
        return current;
    }
}
