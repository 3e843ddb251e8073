package callback;

/**
 * Takes one value, e.g. a loaded config or a picked text.
 */
public interface Consumer<T> {
    void accept(T t);
}
