package app.transform;

import app.resolve.ResolveState;

/**
 * Turns a reply text into what the caller shows, and tells how it judged it.
 */
public interface Transformer {

    String transform(String input);

    ResolveState getState();
}
