package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Pools that create new objects through a factory when empty and reset objects when they are released.
 */
@SuppressWarnings("unused")
public final class FactoryPools {
	private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
		@Override
		public void reset(Object object) {
			// Do nothing.
		}
	};

	/**
	 * Implement this interface so the pool can mark the object when it is acquired or released.
	 */
	public interface Poolable {
		/**
		 * Return the corresponding {@link PoolState} instance for this object.
		 *
		 * @return the {@link PoolState} instance specific to this object.
		 *         Must not return {@code null}.
		 */
		@NonNull
		PoolState getPoolState();
	}

	/**
	 * A factory to create a new object when the pool is empty.
	 *
	 * @param <T> the type of the object to be created.
	 */
	public interface ObjectFactory<T> {
		/**
		 * Allocate a new object.
		 *
		 * @return the new object. Must not return {@code null}.
		 */
		@NonNull
		T create();
	}

	/**
	 * Resets a pooled object before it is returned to the pool.
	 *
	 * @param <T> the type of object that this {@link Resetter} can reset.
	 */
	public interface Resetter<T> {
		/**
		 * Remove all state from an object before returning it to the pool.
		 *
		 * @param object the object to reset. Must not be {@code null}.
		 */
		void reset(@NonNull T object);
	}

	/**
	 * Wraps a pool: creates objects through the factory when the pool is empty, marks
	 * {@link Poolable} objects on acquire and release, and resets objects before they
	 * go back into the wrapped pool.
	 *
	 * @param <T> the type of object that this pool can hold.
	 */
	private static final class TrackingPool<T> implements Pools.Pool<T> {
		private final Pools.Pool<T> pool;
		private final ObjectFactory<T> factory;
		private final Resetter<T> resetter;

		TrackingPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory,
				@NonNull Resetter<T> resetter) {
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		@NonNull
		@Override
		public T acquire() {
			T result = pool.acquire();
			if (result == null) {
				result = factory.create();
				if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
					Log.v("FactoryPools", "Created new " + result.getClass());
				}
			}
			if (result instanceof Poolable) {
				((Poolable)result).getPoolState().setInUse(true);
			}
			return result;
		}

		@Override
		public boolean release(@NonNull T instance) {
			if (instance instanceof Poolable) {
				((Poolable)instance).getPoolState().setInUse(false);
			}
			resetter.reset(instance);
			return pool.release(instance);
		}
	}

	/**
	 * Wraps the given pool with a {@link TrackingPool} that uses a no-op {@link Resetter}.
	 *
	 * @param pool the pool to wrap.
	 * @param factory the {@link ObjectFactory} that will be used to create
	 * the objects in the pool.
	 * @param <T> the type of object that the pool can hold.
	 *
	 * @return a new {@link TrackingPool} that wraps the pool.
	 */
	private static <T extends Poolable> Pools.Pool<T> wrapWithDefaultResetter(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory) {
		return wrapPool(pool, factory, FactoryPools.<T>defaultResetter());
	}

	/**
	 * Wraps the given pool with a {@link TrackingPool}.
	 *
	 * @param pool the pool to wrap.
	 * @param factory the {@link ObjectFactory} that will be used to create
	 * the objects in the pool.
	 * @param resetter the {@link Resetter} that will be used to reset the
	 * objects before they are returned to the pool.
	 * @param <T> the type of object that the pool can hold.
	 *
	 * @return a new {@link TrackingPool} that wraps the pool.
	 */
	private static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory,
			@NonNull Resetter<T> resetter) {
		return new TrackingPool<>(pool, factory, resetter);
	}

	/**
	 * Returns the shared no-op {@link Resetter}.
	 *
	 * @param <T> the type that this {@link Resetter} can reset.
	 *
	 * @return the no-op {@link Resetter}.
	 */
	private static <T> Resetter<T> defaultResetter() {
		return (Resetter<T>)NO_OP_RESETTER;
	}

	/**
	 * Creates a pool of the given size for {@link Poolable} objects, created through the given
	 * {@link ObjectFactory}.
	 *
	 * @param initialSize the size of the pool.
	 * @param factory the {@link ObjectFactory} to create new instances.
	 * @param <T> the type of object to be pooled.
	 *
	 * @return a new pool.
	 */
	@NonNull
	public static <T extends Poolable> Pools.Pool<T> createPool(int initialSize, @NonNull ObjectFactory<T> factory) {
		Pools.Pool<T> result = new Pools.SynchronizedPool<>(initialSize);
		return wrapWithDefaultResetter(result, factory);
	}

	/**
	 * Creates a pool of {@link List}s with a size of 20.
	 *
	 * @param <T> the element type of the pooled lists.
	 *
	 * @return a new pool.
	 */
	@NonNull
	public static <T> Pools.Pool<List<T>> createDefaultListPool() {
		return createListPool(20);
	}

	/**
	 * Recycles/reuses {@link List}s, clearing them on release.
	 *
	 * @param <T> the element type of the pooled lists.
	 * @param initialSize the size of the pool.
	 */
	@NonNull
	public static <T> Pools.Pool<List<T>> createListPool(int initialSize) {
		Pools.Pool<List<T>> result = new Pools.SynchronizedPool<>(initialSize);

		return wrapPool(result,
				new ObjectFactory<List<T>>() {
					@NonNull
					@Override
					public List<T> create() {
						return new ArrayList<>();
					}
				},
				new Resetter<List<T>>() {
					@Override
					public void reset(@NonNull List<T> instance) {
						instance.clear();
					}
				});
	}
}
