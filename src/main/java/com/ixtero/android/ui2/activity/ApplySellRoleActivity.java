/*
 * Collects the details of a game role being put up for sale (role name, server, price, title,
 * secret info, reason, remark and photos) and passes them to a SellApplyPresenter through the
 * SellApplyView getters. The SellRoleInfo taken from the launching intent must be present, or init
 * closes the page. Submitting has two stages. checkAndSubmit validates the form and opens the SMS
 * step, then onActivityResult takes the returned code to submitWithCode, which validates again
 * before presenter.submitApply reads each field back through the getters. The role/server chooser
 * popup is built from the presenter's showRoles callback and cached in popupWindow for later
 * openings.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.Consumer;

import app.presenter.SellApplyPresenter;

import app.adapter.PicPickerAdapter;

import app.core.RemoteConfig;

import app.core2.ImagePicker;
import app.core2.JumpNavigator;
import app.core2.ProgressHelper;

import app.databinding.ApplySellRoleBinding;
import app.databinding.CommonPopupOptionListBinding;
import app.databinding.GameRoleInfoChoose2Binding;

import app.recycler.GridSpacingItemDecoration;

import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import ui.popup.BasePopup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.RoleInfo;
import com.ixtero.android.data.entity.SellRoleInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApplySellRoleActivity extends BaseBindingTitleActivity<ApplySellRoleBinding, SellApplyPresenter>
        implements SellApplyPresenter.SellApplyView, View.OnClickListener {
    /**
     * Created in init and null until then, which is why onActivityResult checks it before
     * forwarding results.
     */
    private ImagePicker imagePicker;
    private PicPickerAdapter imageAdapter;
    /**
     * Cached role/server chooser. While it is null, a tap on the role selector fetches roles
     * instead of reopening a popup.
     */
    private BasePopup<?, CommonPopupOptionListBinding> popupWindow;
    /**
     * One list shared by reference: the adapter is given this list, the picker callback appends to
     * it, and getPhotos hands it to the presenter, so all three see the same paths.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Supplies the app icon and name, the nickname and the appId/altId used by the presenter; init
     * finishes the page when it is null.
     */
    private SellRoleInfo sellRoleInfo;

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected void onPreCreate() {
        // A missing intent or a missing KEY_SELL_ROLE_INFO extra leaves sellRoleInfo null, which
        // init treats as a data error.
        Intent intent = getIntent();
        if (intent != null) {
            sellRoleInfo = intent.getParcelableExtra("KEY_SELL_ROLE_INFO");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Without sellRoleInfo nothing on the page can be filled, so the user gets a toast and the
        // activity closes before any view is set up.
        if (sellRoleInfo == null) {
            showToast2("[出售角色]数据异常，请重试");
            finish();
            return;
        }

        setTitleWithGravity("出售角色", Gravity.LEFT);

        // The listener handles taps on the title-bar text. The Consumer styles the created view,
        // and only a TextView gets the colour and the 11dp size.
        addTitleBarTextWithCallback("交易说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openUrl(RemoteConfig.tradeRuleUrl2);
            }
        }, new Consumer<View>() {
            @Override
            public void accept(View view) {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(getResources().getColor(R.color.common_w3));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                }
            }
        });

        // Cards get a white background with 10dp corners, the submit button a red one with 25dp
        // corners, and section 3 and the inputs a transparent fill with a 1dp grey stroke.
        binding.layoutTop.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_white),
                AppUtils.dpToPx(10)
        ));
        binding.layoutSection2.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_white),
                AppUtils.dpToPx(10)
        ));
        binding.layoutBottom.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_white),
                AppUtils.dpToPx(10)
        ));
        binding.tvSubmit.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.color_FF2828),
                AppUtils.dpToPx(25)
        ));
        binding.layoutSection3.setBackground(DrawableUtils.createStrokeRoundRect(
                        getResources().getColor(R.color.common_transparent),
                        AppUtils.dpToPx(10),
                        AppUtils.dpToPx(1),
                        getResources().getColor(R.color.color_A3A3A3)
                )
        );
        binding.editInput7.setBackground(DrawableUtils.createStrokeRoundRect(
                getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getResources().getColor(R.color.color_A3A3A3)
        ));
        binding.editInput5.setBackground(DrawableUtils.createStrokeRoundRect(
                getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getResources().getColor(R.color.color_A3A3A3)
        ));
        binding.editInput1.setBackground(DrawableUtils.createStrokeRoundRect(
                getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getResources().getColor(R.color.color_A3A3A3)
        ));
        binding.editInput6.setBackground(DrawableUtils.createStrokeRoundRect(
                getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getResources().getColor(R.color.color_A3A3A3)
        ));
        binding.editInput2.setBackground(DrawableUtils.createStrokeRoundRect(
                getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getResources().getColor(R.color.color_A3A3A3)
        ));
        binding.editInput3.setBackground(DrawableUtils.createStrokeRoundRect(
                getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getResources().getColor(R.color.color_A3A3A3)
        ));

        // Both views route into onClick, which dispatches on the view id.
        binding.tvSubmit.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // App info is optional; without it the logo and label are left as the layout defines them.
        if (sellRoleInfo.getAppInfo() != null) {
            ImageLoader.load(
                    sellRoleInfo.getAppInfo().getIcon(),
                    binding.ivLogo
            );
            binding.tvLabel1.setText(sellRoleInfo.getAppInfo().getAppName() != null ?
                    sellRoleInfo.getAppInfo().getAppName() : ""
            );
        }
        binding.tvHint.setText(String.format("*游戏小号：%s", sellRoleInfo.getNickname()));

        // 创建ImagePicker并设置回调
        imagePicker = new ImagePicker(false, new ImagePicker.ResultCallback() {
            // Each picked path is appended and the whole grid rebinds, since the adapter shows
            // imagePaths directly.
            @Override
            public void onResult(String imagePath) {
                imagePaths.add(imagePath);
                imageAdapter.notifyDataSetChanged();
            }
        });

        // Three-column photo grid with 5dp spacing. The adapter's callback opens the picker, and
        // the adapter is given a maximum count of 9.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(AppUtils.dpToPx(5), AppUtils.dpToPx(5)));
        imageAdapter = new PicPickerAdapter(this, () -> {
            uploadImages();
        });
        imageAdapter.setPicList(imagePaths);
        imageAdapter.setMaxCount(9);
        binding.recyclerView.setAdapter(imageAdapter);
    }

    private void uploadImages() {
        imagePicker.showPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // imagePicker is null if init returned early, so forwarding is guarded. Every result is
        // offered to the picker before the SMS check runs.
        if (imagePicker != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == RESULT_OK) {
            // An OK result whose request code equals GetSmsOnlyActivity.countdownSeconds is taken
            // as the SMS step returning, and its KEY_CODE extra drives the real submission.
            if (requestCode == GetSmsOnlyActivity.countdownSeconds) {
                submitWithCode(data.getStringExtra("KEY_CODE"));
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a single toast.
     * Passing every check only opens the SMS step; nothing is sent to the presenter here.
     */
    private void checkAndSubmit() {
        hideSoftKeyboard();
        if (binding.editInput4.getText().toString().equals("")) {
            showToast2("请输入出售角色的昵称");
            return;
        }
        if (binding.editInput7.getText().toString().equals("")) {
            showToast2("请填写角色所在的区服");
            return;
        }
        String goodsPrice = binding.editInput1.getText().toString();
        if (TextUtils.isEmpty(goodsPrice)) {
            showToast2("请输入价格");
            return;
        }
        BigDecimal price;
        try {
            // The price minus 6 must not be negative: "5.5" gives -0.5 and is rejected, while "6"
            // gives 0 and passes. Text such as "abc" throws NumberFormatException and gets its own
            // toast.
            price = new BigDecimal(goodsPrice).subtract(new BigDecimal(6));
        } catch (NumberFormatException e) {
            showToast2("请输入正确的价格");
            return;
        }
        if (price.signum() < 0) {
            showToast2("定价不能低于6元");
            return;
        }
        String title = binding.editInput6.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast2("请输入标题");
            return;
        }
        // Titles shorter than six characters are rejected; for example, a five-character title
        // fails and a six-character one passes.
        if (title.length() < 6) {
            showToast2("标题字数6-20字");
            return;
        }
        if (TextUtils.isEmpty(binding.editInput2.getText().toString())) {
            showToast2("请输入推荐理由");
            return;
        }

        // Secret info, remark and photos are not checked, so they may be empty.
        JumpNavigator.openGetSms();
    }

    /**
     * An empty or null code stops here. After that it repeats the same field checks in the same
     * order, and only then calls presenter.submitApply, which collects the values through the
     * getters below.
     */
    private void submitWithCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast2("未获取到验证码");
            return;
        }
        hideSoftKeyboard();
        if (binding.editInput4.getText().toString().equals("")) {
            showToast2("请输入出售角色的昵称");
            return;
        }
        if (binding.editInput7.getText().toString().equals("")) {
            showToast2("请填写角色所在的区服");
            return;
        }
        String goodsPrice = binding.editInput1.getText().toString();
        if (TextUtils.isEmpty(goodsPrice)) {
            showToast2("请输入价格");
            return;
        }
        // Same rule as in checkAndSubmit: for example, a price of "8" gives 2 and passes, while
        // "3" gives -3 and is rejected.
        BigDecimal price = new BigDecimal(goodsPrice).subtract(new BigDecimal(6));
        if (price.signum() < 0) {
            showToast2("定价不能低于6元");
            return;
        }
        String title = binding.editInput6.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast2("请输入标题");
            return;
        }
        if (title.length() < 6) {
            showToast2("标题字数6-20字");
            return;
        }
        if (TextUtils.isEmpty(binding.editInput2.getText().toString())) {
            showToast2("请输入推荐理由");
            return;
        }

        presenter.submitApply(code);
    }

    /**
     * Dismisses any earlier popup and replaces popupWindow with a new one as wide as
     * layoutSection3. The create callback sets up the content: a vertical list with a 1dp divider
     * under each row, rows showing the server and role name, and a tap that copies both into the
     * form.
     */
    private BasePopup<?, CommonPopupOptionListBinding> buildServerPopup(List<RoleInfo> list) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        popupWindow = new BasePopup.Builder<CommonPopupOptionListBinding>()
                .setWidth2(binding.layoutSection3.getWidth())
                .setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable2(true)
                .setFocusable2(true)
                .setClippingEnabled2(true)
                .setBinding(CommonPopupOptionListBinding.inflate(getLayoutInflater()))
                .setCreateCallback(new BasePopup.CreateCallback<CommonPopupOptionListBinding>() {
                    @Override
                    public void onCreate(BasePopup<?, ?> popup, CommonPopupOptionListBinding popupBinding) {
                        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ApplySellRoleActivity.this));
                        popupBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            // Each row is offset 1dp at the bottom so that onDraw can paint the
                            // divider into that gap.
                            private final int dividerHeight = AppUtils.dpToPx(1);
                            private Paint paint;

                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                outRect.set(0, 0, 0, dividerHeight);
                            }

                            @Override
                            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.onDraw(c, parent, state);
                                // The Paint is created on the first draw and reused afterwards.
                                if (paint == null) {
                                    paint = new Paint();
                                    paint.setColor(getResources().getColor(R.color.common_g1));
                                }
                                int childCount = state.getItemCount();
                                for (int i = 0; i < childCount; i++) {
                                    View child = parent.getChildAt(i);
                                    // getChildAt returns null past the children that are laid out,
                                    // so only existing rows get a divider.
                                    if (child != null) {
                                        c.drawRect(
                                                0,
                                                child.getBottom(),
                                                child.getWidth(),
                                                child.getBottom() + dividerHeight,
                                                paint
                                        );
                                    }
                                }
                            }
                        });
                        LoadMoreAdapter adapter = new BindingAdapter<RoleInfo, GameRoleInfoChoose2Binding>() {
                            @Override
                            public void bindItem(GameRoleInfoChoose2Binding binding, RoleInfo data, int position) {
                                // A null name is shown as empty text.
                                if (data != null) {
                                    binding.serverName.setText(data.getServerName() != null ?
                                            data.getServerName() : "");
                                    binding.roleName.setText(data.getRoleName() != null ?
                                            data.getRoleName() : "");
                                }
                            }
                        };
                        popupBinding.recyclerView.setAdapter(adapter);

                        adapter.setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<RoleInfo>() {
                            @Override
                            public void onItemEvent(int eventType, RoleInfo data) {
                                // Taps are acted on only while isAlive() holds. A chosen row fills
                                // the server field (editInput7) and the role-name field
                                // (editInput4), then closes the popup.
                                if (ApplySellRoleActivity.this.isAlive()) {
                                    if (data != null) {
                                        binding.editInput7.setText(data.getServerName() != null ?
                                                data.getServerName() : "");
                                        binding.editInput4.setText(data.getRoleName() != null ?
                                                data.getRoleName() : "");
                                    }
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                }
                            }
                        });
                        // Items are set last, after the adapter and its click handler are
                        // attached.
                        adapter.setItems(list);
                    }
                })
                .build(this);

        return popupWindow;
    }

    @Override
    public SellApplyPresenter createPresenter() {
        return new SellApplyPresenter(this);
    }

    /**
     * Exposes the base class's isAlive through the presenter's view contract.
     */
    @Override
    public boolean isActive() {
        return super.isAlive();
    }

    @Override
    protected ApplySellRoleBinding createBinding() {
        return ApplySellRoleBinding.inflate(getLayoutInflater());
    }

    /**
     * Every getter returns null once the activity is not alive. The id getters also need
     * sellRoleInfo to be non-null.
     */
    @Override
    public String getAppId() {
        if (isAlive() && sellRoleInfo != null) {
            return sellRoleInfo.getAppId();
        }
        return null;
    }

    @Override
    public String getAltId() {
        if (isAlive() && sellRoleInfo != null) {
            return sellRoleInfo.getAltId();
        }
        return null;
    }

    /**
     * The current text of editInput4, which the user types or the role chooser fills.
     */
    @Override
    public String getRoleName() {
        if (isAlive()) {
            return binding.editInput4.getText().toString();
        }
        return null;
    }

    /**
     * The current text of editInput7, which is also filled from the role chooser.
     */
    @Override
    public String getServerName() {
        if (isAlive()) {
            return binding.editInput7.getText().toString();
        }
        return null;
    }

    @Override
    public String getGoodsTitle() {
        if (isAlive()) {
            return binding.editInput6.getText().toString();
        }
        return null;
    }

    @Override
    public String getGoodsPrice() {
        if (isAlive()) {
            return binding.editInput1.getText().toString();
        }
        return null;
    }

    /**
     * Secret info is not validated, so this may return an empty string.
     */
    @Override
    public String getSecretInfo() {
        if (isAlive()) {
            return binding.editInput5.getText().toString();
        }
        return null;
    }

    @Override
    public String getReason() {
        if (isAlive()) {
            return binding.editInput2.getText().toString();
        }
        return null;
    }

    @Override
    public String getRemark() {
        if (isAlive()) {
            return binding.editInput3.getText().toString();
        }
        return null;
    }

    /**
     * Returns the shared imagePaths list itself, so any later picks also show up in it.
     */
    @Override
    public List<String> getPhotos() {
        if (isAlive()) {
            return imagePaths;
        }
        return null;
    }

    /**
     * Opens trade history with argument 1 and then closes this page, only while the activity is
     * alive.
     */
    @Override
    public void finishPage() {
        if (isAlive()) {
            JumpNavigator.openRoleTradeHistory(1);
            finish();
        }
    }

    /**
     * A null or empty list only shows a toast. Otherwise a new popup is built, replacing any
     * cached one, and dropped below layoutSection3.
     */
    @Override
    public void showRoles(List<RoleInfo> roleInfos) {
        if (isAlive()) {
            if (roleInfos == null || roleInfos.size() == 0) {
                showToast2("无可选区服信息");
                return;
            }

            BasePopup<?, CommonPopupOptionListBinding> popup = buildServerPopup(roleInfos);
            popup.showAsDropDown(binding.layoutSection3);
        }
    }

    /**
     * The first tap on the role selector fetches roles, and showRoles then builds the popup. Later
     * taps reopen the cached popup, so its list is not fetched again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_role_select:
                if (popupWindow == null) {
                    presenter.fetchRoles(sellRoleInfo.getAltId());
                } else {
                    popupWindow.showAsDropDown(binding.layoutSection3);
                }
                break;
            case R.id.tv_commit:
                checkAndSubmit();
                break;
        }
    }

    /**
     * Shows the shared progress dialog while a request runs; hideLoading dismisses it, and both
     * are skipped once the activity is not alive.
     */
    @Override
    public void onRequestStart() {
        if (isAlive()) {
            ProgressHelper.getInstance().show("正在请求服务器");
        }
    }

    @Override
    public void hideLoading() {
        if (isAlive()) {
            ProgressHelper.getInstance().dismiss();
        }
    }
}
