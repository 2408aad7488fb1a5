package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

/**
 * Can be shared by any number of threads and generate data for synchronization-free
 * thread-isolated use.
 *
 * @see java.util.Random
 */
public final class ThreadLocalRandomSource extends AbstractPlatformRandom{
	/**
	 * Returns the current thread's {@link ThreadLocalRandom} instance.
	 */
	@Override
	public Random getImpl(){
		// Fetched on every call, because each thread must get its own generator; a cached instance
		// would belong to one thread only.
		ThreadLocalRandom current = ThreadLocalRandom.current();
		return current;
	}

	@Override
	public double nextDouble(double until){
		return ThreadLocalRandom.current().nextDouble(until);
	}

	@Override
	public int nextInt(int from, int until){
		// from is inclusive and until is exclusive; from >= until throws IllegalArgumentException.
		return ThreadLocalRandom.current().nextInt(from, until);
	}

	@Override
	public long nextLong(long until){
		return ThreadLocalRandom.current().nextLong(until);
	}

	@Override
	public long nextLong(long from, long until){
		return ThreadLocalRandom.current().nextLong(from, until);
	}
}
