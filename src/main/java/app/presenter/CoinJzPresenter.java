/*
 * Pages a list of coin entries under command 10509 and can narrow it by a keyword. search stores
 * the keyword, and buildParams sends it only when it is non-empty.
 */
package app.presenter;

import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CoinJzInfo;

import java.util.LinkedHashMap;

public class CoinJzPresenter extends BaseListPresenter<CoinJzPresenter.CoinJzView, CoinJzInfo> {

    private String keyword;

    public CoinJzPresenter(CoinJzView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10509;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // A null or empty keyword is left out of the request rather than sent as a blank value.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        return params;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Refreshes only when the effective keyword changes. For example, "a" followed by "a" again
     * does nothing, "a" followed by "" clears it and refreshes, and "" when none is set does
     * nothing.
     */
    public void search(String keyword) {
        boolean search = false;
        if (TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(this.keyword)) {
                search = true;
                this.keyword = keyword;
            }
        } else {
            if (TextUtils.isEmpty(this.keyword)) {
                this.keyword = keyword;
                search = true;
            } else {
                if (!this.keyword.equals(keyword)) {
                    this.keyword = keyword;
                    search = true;
                }
            }
        }
        if (search) {
            refresh();
        }
    }

    public interface CoinJzView extends BaseListPresenter.ListView<CoinJzInfo> {

    }
}
