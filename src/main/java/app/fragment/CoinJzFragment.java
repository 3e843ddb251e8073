/*
 * Lists coin records with CoinRecordAdapter under a header whose type area opens a filter popup.
 * onViewCreated builds the popup first and the header second, and a tap on the type area shows the
 * popup just below the type text. Choosing an option passes its text to presenter.search and
 * dismisses the popup. On dismiss, the option matching the presenter's current keyword is
 * highlighted. The header's expand icon turns 180 degrees while the popup is open and turns back
 * when it closes.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CoinJzInfo;
import com.ixtero.framework.base.BaseApplication;

import app.adapter.CoinRecordAdapter;
import app.databinding.CoinHeaderBinding;
import app.databinding.FiltrationCoinDetailBinding;
import app.presenter.CoinJzPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import ui.popup.BasePopup;

public class CoinJzFragment extends BaseListFragment<CoinJzPresenter, CoinJzInfo> implements CoinJzPresenter.CoinJzView {

    /**
     * Assigned in onViewCreated after initPopup has run; the popup callbacks read it only when
     * showing or dismissing, and they check it for null.
     */
    private CoinHeaderBinding headerBinding;

    /**
     * Built once per view creation by initPopup and reused for every show.
     */
    private BasePopup<?, FiltrationCoinDetailBinding> popup;

    private void initPopup() {
        // Fixed 82dp width with wrap-content height; focusable and outside-touchable, so a tap
        // elsewhere closes it.
        popup = new BasePopup.Builder<FiltrationCoinDetailBinding>().setWidth2(AppUtils.dpToPx(82)).setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable2(true).setFocusable2(true).setClippingEnabled2(false)
                .setBinding(FiltrationCoinDetailBinding.inflate(getLayoutInflater()))
                .setCreateCallback(new BasePopup.CreateCallback<FiltrationCoinDetailBinding>() {
                    @Override
                    public void onCreate(BasePopup<?, ?> popup, FiltrationCoinDetailBinding binding) {
                        binding.rootLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                        // Dividers come from a 0.5dp-high rectangle in common_g1 and are drawn
                        // only between options.
                        binding.rootLayout.setDividerDrawable(DrawableUtils.createSizedHeightRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(0.5f)));
                        final int childCount = binding.rootLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            // Only TextView children act as options; any other child gets no
                            // listener and no highlight.
                            if (binding.rootLayout.getChildAt(i) instanceof TextView) {
                                TextView textView = (TextView) binding.rootLayout.getChildAt(i);
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The option's visible text is the search keyword, so the
                                        // same text is later compared with getKeyword to restore
                                        // the highlight.
                                        presenter.search(textView.getText().toString());
                                        popup.dismiss();
                                    }
                                });
                            }
                        }
                    }
                }).setDismissCallback(new BasePopup.DismissCallback<FiltrationCoinDetailBinding>() {
                    @Override
                    public void onDismiss2(BasePopup<?, ?> popup, FiltrationCoinDetailBinding binding) {
                        // 修改 checked
                        String keyword = null;
                        // presenter may be null here; a null or empty keyword leaves every option
                        // unhighlighted.
                        if (null != presenter) {
                            keyword = presenter.getKeyword();
                        }
                        final int childCount = binding.rootLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            if (binding.rootLayout.getChildAt(i) instanceof TextView) {
                                TextView textView = (TextView) binding.rootLayout.getChildAt(i);
                                // The option whose text equals the keyword gets a common_g1
                                // background with common_w1 text. All others are reset to white
                                // with common_w3, so an earlier selection does not stay marked.
                                if (!TextUtils.isEmpty(keyword) && textView.getText().toString().equals(keyword)) {
                                    textView.setBackgroundColor(getResources().getColor(R.color.common_g1));
                                    textView.setTextColor(getResources().getColor(R.color.common_w1));
                                } else {
                                    textView.setBackgroundColor(getResources().getColor(R.color.common_white));
                                    textView.setTextColor(getResources().getColor(R.color.common_w3));
                                }
                            }
                        }
                    }
                }).setShowCallback(new BasePopup.ShowCallback<FiltrationCoinDetailBinding>() {
                    @Override
                    public void onShow(BasePopup<?, ?> popup, FiltrationCoinDetailBinding binding) {
                        if (null != headerBinding) {
                            headerBinding.expandIcon.setRotation(180f);
                        }
                    }
                }).setOnDismissListener2(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (null != headerBinding) {
                            headerBinding.expandIcon.setRotation(0f);
                        }
                    }
                }).build(getContext());
    }

    @Override
    public View getEmptyView() {
        LinearLayout parent = (LinearLayout) LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView tips = parent.findViewById(R.id.tv_tips);
        String loadingText = getLoadingText();
        if (!TextUtils.isEmpty(loadingText)) {
            tips.setText(loadingText);
        }
        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPopup();
        headerBinding = CoinHeaderBinding.inflate(getLayoutInflater());
        headerBinding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popup) {
                    int[] location = new int[2];
                    headerBinding.typeText.getLocationOnScreen(location);
                    // With Gravity.RIGHT the x offset counts from the screen's right edge, so the
                    // popup's right edge lines up with the icon's right edge when the icon follows
                    // the text. Example: screen width 1080, text left at 800, text width 150 and
                    // icon width 40 give 1080-800-150-40 = 90, which puts the right edge at 990.
                    final int xOffset = AppUtils.getScreenSize()[0] - location[0] - headerBinding.typeText.getWidth() - headerBinding.expandIcon.getWidth();
                    // Puts the popup's top just under the text: a text top of 200 with height 48
                    // gives 248.
                    final int yOffset = location[1] + headerBinding.typeText.getHeight();
                    popup.showAtLocation(headerBinding.typeLayout, Gravity.RIGHT | Gravity.TOP, xOffset, yOffset);
                }
            }
        });
        headerLayout.addView(headerBinding.getRoot());
    }

    public static CoinJzFragment newInstance() {
        return new CoinJzFragment();
    }

    @Override
    public String getLoadingText() {
        return "暂无信息！！！";
    }

    @Override
    protected CoinRecordAdapter createAdapter() {
        return new CoinRecordAdapter();
    }

    @Override
    public CoinJzPresenter createPresenter() {
        return new CoinJzPresenter(this);
    }
}
