/*
 * Carries a Context in a package-visible field that IdentifierManager's worker uses for content
 * queries.
 */
package app.oaid;

import android.content.Context;

public final class ContextHolder {

    Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
