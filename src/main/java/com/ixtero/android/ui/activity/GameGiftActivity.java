/*
 * Lists the gift packs of one app and lets the user claim them. onPreCreate takes the app id from
 * the intent and createPresenter parses it into the presenter. The same presenter is handed to the
 * adapter, so createPresenter has to run before createAdapter. When a claim returns, showGift
 * shows the code in a dialog, updates the matching row and sends a local broadcast so the user's
 * own info can be reloaded.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.presenter.GiftPresenter;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.GiftInfo;
import com.ixtero.android.ui2.base.BaseBindingListActivity;

import app.adapter.GameGiftAdapter;

import app.dialog.GiftCodeDialog;

import app.core.UserSession;

import app.core2.JumpNavigator;

import app.core.ToastUtil.BroadcastUtil;

import app.databinding.CommonListBinding;

import callback.Consumer;

public class GameGiftActivity extends BaseBindingListActivity<CommonListBinding, GiftPresenter, GiftInfo>
        implements GiftPresenter.GiftView {
    /**
     * Extra key that callers use to pass the app id as a string.
     */
    public static String appIdKey = "appid";
    /**
     * Starts as "0". onPreCreate overwrites it with the extra, which is null when the extra is
     * absent.
     */
    private String appId = "0";

    private GiftPresenter giftPresenter;

    @Override
    public void showGift(GiftInfo data) {
        if (data != null) {
            showGiftDialog(data.getGiftCode(), data.getMethod()); // 显示礼包码
            // Finds the row by id and copies only the new state onto it, so setItem redraws that
            // one row without reloading the list.
            int index = adapter.indexOfId(data.getId());
            GiftInfo info = adapter.getItemAt(index);
            info.setState(data.getState());
            adapter.setItem(index, info);
            // Local broadcast so that receivers of this action can reload the user's info after a
            // claim.
            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));
        }
    }

    @Override
    public String getEmptyText() {
        return "暂无礼包哦！";
    }

    @Override
    protected CommonListBinding createBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    public GiftPresenter createPresenter() {
        giftPresenter = new GiftPresenter(this);
        // A null or empty id maps to 0; otherwise the text is parsed, so "125" gives 125.
        giftPresenter.setToAppId(TextUtils.isEmpty(appId) ? 0 : Integer.parseInt(appId));
        giftPresenter.setType(1);
        return giftPresenter;
    }

    @Override
    protected GameGiftAdapter createAdapter() {
        // Uses the giftPresenter field, which is still null unless createPresenter has already
        // run.
        return new GameGiftAdapter(this, giftPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("礼包");

        addTitleBarTextWithCallback("我的礼包", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest gets a toast and the login screen instead of their own gift list.
                if (!UserSession.hasUser()) {
                    showToast2("请先登录");
                    JumpNavigator.openLogin();
                } else {
                    JumpNavigator.openMyGift();
                }
            }
        }, new Consumer<View>() {
            @Override
            public void accept(View view) {
                // Restyles the added title-bar text to a muted color, 12dp and no fake bold.
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setTextColor(getResources().getColor(R.color.common_w3));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    TextPaint tp = tv.getPaint();
                    tp.setFakeBoldText(false);
                }
            }
        });
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        if (getIntent() != null) {
            appId = getIntent().getStringExtra(appIdKey);
        }
    }

    public void showGiftDialog(String code, String method) {
        GiftCodeDialog ad = new GiftCodeDialog(this, code, method);
        ad.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
