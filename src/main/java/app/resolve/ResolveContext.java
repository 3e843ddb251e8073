package app.resolve;

/**
 * Whether the reply a resolver gets came from a request that succeeded or failed.
 */
public enum ResolveContext {
    SUCCESS,
    FAILURE
}
