/*
 * Pages gift entries with command 10303, adding the gift type fixed at construction as the type
 * parameter.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GiftInfo;

import java.util.LinkedHashMap;

public class TypedGiftPresenter extends BaseListPresenter<TypedGiftPresenter.TypedGiftView, GiftInfo> {
    /**
     * Sent on every page request; for example, giftType 2 sends type 2 alongside command 10303.
     */
    private final int giftType;

    public interface TypedGiftView extends BaseListPresenter.ListView<GiftInfo> {}

    public TypedGiftPresenter(TypedGiftView giftView, int giftType) {
        super(giftView);
        this.giftType = giftType;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("type", giftType);
        return params;
    }

    @Override
    protected int getCmd() {
        return 10303;
    }
}
