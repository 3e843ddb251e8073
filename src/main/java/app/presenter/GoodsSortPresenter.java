/*
 * Lists goods under command 10401 with sort fixed at 2 and the keyword set by search. search
 * stores any keyword but only signals a load start and refreshes when the keyword is non-empty, so
 * an empty keyword takes effect on the next refresh.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GoodsInfo;

import java.util.LinkedHashMap;

import android.text.TextUtils;

public class GoodsSortPresenter extends BaseListPresenter<GoodsSortPresenter.GoodsSortView, GoodsInfo> {

    private String keyword;

    public GoodsSortPresenter(GoodsSortView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10401;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("sort", 2);
        params.put("keyword", keyword);
        return params;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            view.onLoadStart();
            refresh();
        }
    }

    public interface GoodsSortView extends BaseListPresenter.ListView<GoodsInfo> {

    }
}
