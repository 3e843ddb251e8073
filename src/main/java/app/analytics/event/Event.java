package app.analytics.event;

import java.util.Map;

public interface Event {
    /**
     * 返回事件参数
     *
     * @return 返回事件参数。允许返回null，表示事件没有参数。
     */
    Map<String, String> getParams();

    /**
     * check事件是否有参数
     *
     * @return true有参数, false没有参数
     */
    boolean hasParams();

    /**
     * 返回事件名称
     */
    String getName();

    /**
     * 返回事件分类
     */
    String getCategory();

    /**
     * Each implementation returns a fixed number: 1 for OpenEvent and 2 for UseEvent.
     */
    int getType();
}
