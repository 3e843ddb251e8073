/*
 * Lists coin spending records, binding each row in an anonymous BindingAdapter rather than a
 * separate adapter class, with a header above the list and a custom empty view. Each row shows app
 * name, amount, payment type, time and state. An app name that does not fit becomes tappable and
 * shows its full text when tapped.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.CoinConsumeInfo;
import com.ixtero.framework.base.BaseApplication;

import app.core.ToastUtil.ToastUtils;
import app.databinding.CoinConsumeHeaderBinding;
import app.databinding.CoinConsumeItemBinding;
import app.presenter.CoinConsumePresenter;

public class CoinConsumeFragment extends BaseListFragment<CoinConsumePresenter, CoinConsumeInfo> implements CoinConsumePresenter.CoinConsumeView {

    @Override
    public View getEmptyView() {
        // Inflated against recyclerView without attaching; the root must be a LinearLayout, and
        // the layout's default tip stays when getLoadingText is empty.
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
        CoinConsumeHeaderBinding coinConsumeHeaderBinding = CoinConsumeHeaderBinding.inflate(getLayoutInflater());
        headerLayout.addView(coinConsumeHeaderBinding.getRoot());
    }

    public static CoinConsumeFragment newInstance() {
        return new CoinConsumeFragment();
    }

    @Override
    public String getLoadingText() {
        return "暂无信息！！！";
    }

    @Override
    protected BindingAdapter<CoinConsumeInfo, CoinConsumeItemBinding> createAdapter() {
        return new BindingAdapter<CoinConsumeInfo, CoinConsumeItemBinding>(false) {
            @Override
            public void bindItem(CoinConsumeItemBinding binding, CoinConsumeInfo item, int position) {
                // A null item leaves the row's views untouched.
                if (item != null) {
                    binding.tvAppName.setText(item.getAppName());
                    binding.tvMoneyOrder.setText(item.getMoneyOrder());
                    binding.tvPayType.setText(item.getPayType());
                    binding.tvTime.setText(item.getTime());
                    binding.tvState.setText(item.getState());

                    // Truncation can only be measured after the TextView is laid out, so the check
                    // runs in a posted runnable; before layout, getLayout() may still be null.
                    binding.tvAppName.post(new Runnable() {
                        @Override
                        public void run() {
                            // The name counts as cut off when the first line reports ellipsized
                            // characters or when the text wraps to more lines than maxLines
                            // allows.
                            if ((binding.tvAppName.getLayout() != null && binding.tvAppName.getLayout().getEllipsisCount(0) >= 1) || (binding.tvAppName.getLineCount() > binding.tvAppName.getMaxLines())) {
                                binding.tvAppName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtils.showFullText(binding.tvAppName.getText().toString());
                                    }
                                });
                            } else {
                                // The listener is cleared explicitly because rows are recycled;
                                // otherwise a listener set for an earlier truncated name would
                                // stay on a row whose name now fits.
                                binding.tvAppName.setOnClickListener(null);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public CoinConsumePresenter createPresenter() {
        return new CoinConsumePresenter(this);
    }
}
