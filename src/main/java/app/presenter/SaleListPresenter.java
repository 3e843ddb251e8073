/*
 * Gives the base list presenter its request command and the sort parameters for each page of
 * goods. The view is asked for sort and order every time parameters are built, so a changed sort
 * is used by the next request.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.LinkedHashMap;

/**
 * Paged goods list fetched with cmd 10401.
 */
public class SaleListPresenter extends BaseListPresenter<SaleListPresenter.GoodsListView, GoodsInfo> {

    public SaleListPresenter(GoodsListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10401;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // 排序
        int sort = view.getSort();
        // 排序方式
        int order = view.getOrder();

        // sort is always sent. order depends on sort: with sort 2 and order 1 both keys go out,
        // and with sort 1 only sort does.
        params.put("sort", sort);
        // When sort is 1, no order parameter is sent at all.
        if (sort != 1) {
            params.put("order", order);
        }
        return params;
    }

    public interface GoodsListView extends BaseListPresenter.ListView<GoodsInfo> {

        int getSort();

        int getOrder();
    }
}
