/*
 * Shows a fixed list of trade records that is handed in up front rather than fetched. newInstance
 * puts the list into the arguments, onCreate reads it back into goodsList, and createPresenter
 * passes it to GoodsPresenter, which feeds BaseListFragment through GoodsRecordAdapter. The
 * request and update callbacks do nothing.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.GoodsRecordAdapter;
import app.presenter.GoodsPresenter;

import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.GoodsInfoAndDate;

import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends BaseListFragment<GoodsPresenter, GoodsInfoAndDate> implements GoodsPresenter
        .GoodsView {
    private List<GoodsInfoAndDate> goodsList;

    /**
     * The list is stored as a parcelable array under the key "goodsList", which onCreate reads
     * back.
     */
    public static TradeFragment newInstance(ArrayList<GoodsInfoAndDate> goodsList) {
        TradeFragment fragment = new TradeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("goodsList", goodsList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // 加载的是提前传递的列表数据
        if (args != null) {
            // goodsList is set before super.onCreate, so it is ready if the base class builds the
            // presenter during that call. Without arguments, an empty list is used instead.
            goodsList = args.getParcelableArrayList("goodsList");
        } else {
            goodsList = new ArrayList<>();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter(this, goodsList);
    }

    @Override
    protected GoodsRecordAdapter createAdapter() {
        return new GoodsRecordAdapter();
    }

    @Override
    public void onGoodsUpdated() {

    }

    @Override
    public String getEmptyText() {
        return super.getEmptyText();
    }

    @Override
    public String getLoadingText() {
        return "暂无交易信息";
    }

    @Override
    public void onRequestStart() {

    }
}
