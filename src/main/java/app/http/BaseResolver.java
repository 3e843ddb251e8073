package app.http;

import app.transform.Transformer;
import app.resolve.ResolveContext;

public abstract class BaseResolver implements Transformer {
    /**
     * Always returns null and cannot be overridden; subclasses implement resolve instead.
     */
    @Override
    public final String transform(String input) {
        return null;
    }

    /**
     * 解析。
     *
     * @param context 上下文
     * @param input   传入字符串
     * @return String
     */
    public abstract String resolve(ResolveContext context, String input);
}
