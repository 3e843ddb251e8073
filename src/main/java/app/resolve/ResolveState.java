package app.resolve;

/**
 * What a resolver made of the last reply.
 */
public enum ResolveState {
    DEFAULT,
    SUCCESS,
    FAIL
}
