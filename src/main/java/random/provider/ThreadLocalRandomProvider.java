/*
 * Random source whose delegate is ThreadLocalRandom.current(). It is looked up again on each call,
 * so each calling thread gets its own generator.
 */
package random.provider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randomsource.DelegatingRandom;

public final class ThreadLocalRandomProvider extends DelegatingRandom {
    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
