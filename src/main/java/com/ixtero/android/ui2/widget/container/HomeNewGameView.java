/*
 * Shows a list of upcoming games with a button on each row that subscribes to a launch reminder or
 * cancels it, and tapping a row opens the game's detail page. Tapping the button first checks that
 * a user is signed in. It may then show a one-time bottom tip dialog, and after that requestWarmUp
 * asks for calendar permission and sends a request tagged with this view's requestTag. On success
 * the item's warm-up state flips, local broadcasts announce the change, a calendar event is added
 * or removed, and the row is redrawn. A receiver registered while attached applies the same
 * broadcast to this list, and detaching dismisses the dialog, unregisters the receiver and cancels
 * pending requests.
 */
package com.ixtero.android.ui2.widget.container;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui.widget.container.ItemCollectionView;
import com.ixtero.framework.base.BaseBroadcastReceiver;

import app.core.UserSession;
import app.list.item.AppListAdapter;
import callback.ResponseCallback;
import app.databinding.GameOrderTipBinding;
import app.dialog2.CommonDialog;
import listener.RequestListener;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.core2.PermissionManager;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;
import app.util2.CalendarHelper;
import app.util2.DrawableUtils;

import java.util.UUID;

public class HomeNewGameView extends ItemCollectionView<AppInfo, BindingViewHolder<ViewBinding>> {
    /**
     * Class name plus a random UUID, so each instance gets its own tag and the cancel in
     * onDetachedFromWindow targets only this view's requests, not those of another instance of the
     * same class.
     */
    final String requestTag = getClass().getName() + UUID.randomUUID().toString();
    /**
     * Created on the first requestWarmUp and then reused; the request listener shows and hides it,
     * and it is dismissed again on detach.
     */
    protected ProgressDialog loadingDialog;
    /**
     * Non-null only between attach and detach; the null check on attach stops a second attach from
     * registering a second receiver.
     */
    private BaseBroadcastReceiver warmUpReceiver;

    public HomeNewGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNewGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected AppListAdapter createAdapter() {
        // The overrides below point the adapter at the subscribe view id and key its rows by app
        // id.
        return new AppListAdapter() {
            @Override
            protected int getTagViewId() {
                return R.id.subscribe_id;
            }

            @Override
            protected int getFixedType() {
                return 0;
            }

            @Override
            protected boolean isStatusMode() {
                return true;
            }

            @Override
            public void bindItem(ViewBinding itemBinding, AppInfo data, int position) {
                // The base binding runs first so the row is drawn before the click listener is
                // attached; a null item gets no listener.
                super.bindItem(itemBinding, data, position);
                if (data == null) {
                    return;
                }
                // A row whose layout lacks this view is bound without a subscribe action instead
                // of failing.
                View view = itemBinding.getRoot().findViewById(getTagViewId());
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a signed-in user the login screen opens with a toast and no
                            // request is made.
                            if (!UserSession.hasUser()) {
                                JumpNavigator.openLogin();
                                ToastUtils.show("请先登录");
                                return;
                            }
                            handleSubscribe(data);
                        }
                    });
                }
            }

            @Override
            public String getItemKey(AppInfo itemData) {
                return itemData.getAppId();
            }
        };
    }

    @Override
    public void onItemEvent(int position, AppInfo app) {
        // A null item is ignored; otherwise the detail page opens by app id.
        if (app != null) {
            JumpNavigator.openGameDetail(app.getAppId());
        }
    }

    private void handleSubscribe(AppInfo app) {
        // State 1 is the subscribed state (success from it removes the reminder), so cancelling
        // goes out at once; otherwise the subscription may be preceded by the tip dialog.
        if (app.getWarmUpState() == 1) {
            requestWarmUp(app);
        } else {
            // While the first-time flag is set, the bottom-anchored tip must be confirmed before
            // subscribing; only confirm clears the flag, so cancelling shows the dialog again next
            // time.
            if (AppConfig.getInstance().isOrderGameFirst()) {
                new CommonDialog.BindingBuilder<GameOrderTipBinding>()
                    .setBinding(GameOrderTipBinding.inflate(LayoutInflater.from(getContext())))
                    .setTheme(R.style.AppTheme_GeneralDialog)
                    .setWindowAnimations(R.style.GeneralDialogAnimation)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.BOTTOM)
                    .setBindingCallback(new CommonDialog.BindingCallback<GameOrderTipBinding>() {
                        @Override
                        public void onBindingBound(DialogInterface dialog, @NonNull GameOrderTipBinding binding) {
                            float screenRadius = AppUtils.dpToPx(15);
                            float[] radii = new float[8];
                            // In GradientDrawable corner-radii order the first four values are the
                            // x and y radii of the top-left and top-right corners, so only the top
                            // of this bottom sheet is rounded at 15dp and the bottom corners stay
                            // square.
                            radii[0] = screenRadius;
                            radii[1] = screenRadius;
                            radii[2] = screenRadius;
                            radii[3] = screenRadius;
                            radii[4] = 0;
                            radii[5] = 0;
                            radii[6] = 0;
                            radii[7] = 0;
                            GradientDrawable alertDialogBg = DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_white),
                                radii
                            );
                            binding.getRoot().setBackground(alertDialogBg);

                            binding.rootLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1),
                                AppUtils.dpToPx(10)
                            ));

                            binding.confirmButton.setBackground(DrawableUtils.createStrokeRoundRect(getResources().getColor(R.color.common_transparent),
                                AppUtils.dpToPx(10),
                                AppUtils.dpToPx(1),
                                getResources().getColor(R.color.common_w3)
                            ));

                            binding.cancelButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828),
                                AppUtils.dpToPx(10)
                            ));
                        }
                    })
                    .setClickViewIds(R.id.tv_cancel, R.id.tv_confirm)
                    .setClickListener(new CommonDialog.ButtonClickListener() {
                        @Override
                        public void handleClick(View view, DialogInterface dialog) {
                            // Both buttons dismiss the dialog, but only the confirm id clears the
                            // flag and sends the request.
                            if (view.getId() == R.id.tv_confirm) {
                                AppConfig.getInstance().setOrderGameFirst(false);
                                requestWarmUp(app);
                            }
                            dialog.dismiss();
                        }
                    })
                    .create(getContext())
                    .show();
            } else {
                requestWarmUp(app);
            }
        }
    }

    private void requestWarmUp(AppInfo info) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setMessage("正在请求服务器...");
        }
        // The request is sent inside the permission callback whatever the result, since allow is
        // never checked; the calendar methods do their own permission check later.
        PermissionManager.getInstance().requestCalendar(new PermissionManager.PermissionCallback() {
            @Override
            public void onResult(boolean allow) {
                // Type is 2 when the current state is 1 and 1 otherwise; for example, a game at
                // state 0 is sent type 1 and becomes state 1 on success.
                RequestManager.getInstance().execute(new RequestBuilder()
                    .setTag(requestTag)
                    .addParams(
                        new ParamsBuilder()
                            .put("cmd", 10102)
                            .put("toappid", info.getAppId())
                            .put("type", info.getWarmUpState() == 1 ? 2 : 1)
                            .build()
                    )
                    .setListener(new RequestListener() {
                        @Override
                        public void onRequestFinish() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onRequestStart() {
                            // Start shows and finish hides the shared dialog, so it brackets the
                            // whole request.
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        }
                    })
                    .addCallback(10102, new ResponseCallback<String>() {
                        @Override
                        public void onSuccess(String s, String message) {
                            // Flips 1 to 0 and any other value to 1; the new value then drives the
                            // broadcast extras, the toast and whether the reminder is added or
                            // removed.
                            info.setWarmUpState(info.getWarmUpState() == 1 ? 0 : 1);

                            // This view's own receiver also gets this broadcast, but it skips an
                            // item whose stored state already equals the broadcast value.
                            Intent orderIntent = new Intent("com.ixtero.android.APP_ORDER_OR_CANCEL");
                            orderIntent.putExtra("appId", info.getAppId());
                            orderIntent.putExtra("warmUpState", info.getWarmUpState());
                            BroadcastUtil.sendLocal(orderIntent);
                            // A second broadcast with no extras, sent after every successful
                            // change.
                            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));

                            if (info.getWarmUpState() == 1) {
                                ToastUtils.show("预约成功，上线前15分钟将通知提醒~");
                                // The reminder uses the game's open timestamp; on cancel, the
                                // event with the same generated title is removed instead.
                                scheduleReminder(info.getAppName(), info.getOpenTimeStamp());
                            } else {
                                ToastUtils.show("已取消预约");
                                cancelReminder(info.getAppName());
                            }
                            // Only the changed row is redrawn when its id is found; a full refresh
                            // is the fallback when the adapter is not a LoadMoreAdapter or the id
                            // is missing (index -1).
                            if (getAdapter() instanceof LoadMoreAdapter) {
                                LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) getAdapter();
                                int index = loadMoreAdapter.indexOfId(info.getAppId());
                                if (index != -1) {
                                    loadMoreAdapter.notifyItemChanged(index);
                                } else {
                                    notifyDataChanged();
                                }
                            } else {
                                notifyDataChanged();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                            // Uses the server's message when it is non-empty, otherwise a generic
                            // failure toast; the item's state is left unchanged.
                            ToastUtils.show(TextUtils.isEmpty(s) ? "操作失败" : s);
                        }
                    })
                    .build()
                );
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int spacing = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // The first row gets 15dp above and below, and every later row only below, so rows
                // 0, 1 and 2 have 15dp at the top and 15dp after each row, with no doubled gap
                // between rows.
                if (position == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (warmUpReceiver == null) {
            warmUpReceiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    // An empty appId is skipped, and a missing state defaults to 0.
                    String appId = intent.getStringExtra("appId");
                    int warmUpState = intent.getIntExtra("warmUpState", 0);
                    // Reacts only when the adapter is an AppListAdapter and the id is in the
                    // current list; the state is written and the row redrawn only when it differs,
                    // which skips rows already updated locally.
                    if (!TextUtils.isEmpty(appId) && getAdapter() instanceof AppListAdapter) {
                        AppListAdapter appListAdapter = (AppListAdapter) getAdapter();
                        int index = appListAdapter.indexOfId(appId);
                        if (index != -1) {
                            AppInfo appInfo = appListAdapter.getItemAt(index);
                            if (appInfo != null && appInfo.getWarmUpState() != warmUpState) {
                                appInfo.setWarmUpState(warmUpState);
                                appListAdapter.notifyItemChanged(index);
                            }
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            // Only the order-or-cancel action is listened for; the other broadcast sent on success
            // is not handled here.
            intentFilter.addAction("com.ixtero.android.APP_ORDER_OR_CANCEL");
            BroadcastUtil.registerLocal(warmUpReceiver, intentFilter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps a visible dialog from outliving the view's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (warmUpReceiver != null) {
            BroadcastUtil.unregisterLocal(warmUpReceiver);
            // Cleared so that a later attach registers a fresh receiver.
            warmUpReceiver = null;
        }
        // Cancels by this instance's tag, leaving other instances' requests untouched.
        RequestManager.getInstance().cancel(requestTag);
    }


    // 创建提醒的Calendar方法
    final void scheduleReminder(String gameName, long openTimeStamp) {
        // Does nothing without calendar permission; an existing event with the same title is
        // deleted first so that resubscribing leaves one event.
        if (PermissionManager.hasCalendarPermission()) {
            try {
                if (CalendarHelper.hasEvent(getContext(), buildReminderText(gameName))) {
                    CalendarHelper.deleteEvent(getContext(), buildReminderText(gameName));
                }
                // The generated text is passed as both title and description, and the timestamp is
                // multiplied by 1000 first, so 1,000 becomes 1,000,000.
                CalendarHelper.addEvent(
                    getContext(),
                    buildReminderText(gameName),
                    buildReminderText(gameName),
                    openTimeStamp * 1000,
                    15
                );
            } catch (Exception e) {
                // Calendar errors are only printed, so a failure here does not undo the state
                // change or the toast already shown.
                e.printStackTrace();
            }
        }
    }

    final void cancelReminder(String gameName) {
        // Same permission gate as scheduling; without permission the event stays in place.
        if (PermissionManager.hasCalendarPermission()) {
            try {
                if (CalendarHelper.hasEvent(getContext(), buildReminderText(gameName))) {
                    CalendarHelper.deleteEvent(getContext(), buildReminderText(gameName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String buildReminderText(String gameName) {
        // App name, then game name; this text is both the event title and the lookup key, so an
        // event is found again only if the name is unchanged, and a null name is formatted as the
        // text null.
        return String.format("%s %s首发上线啦！快去下载游玩吧！",
            getContext().getString(R.string.app_name),
            gameName
        );
    }

}
