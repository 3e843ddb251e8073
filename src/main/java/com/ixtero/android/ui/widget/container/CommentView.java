/*
 * Shows an app's comments as a vertical list, with ItemCollectionView supplying the paging and
 * item-tap callbacks. Each row binds the author's avatar, name, time, HTML content, images and
 * like count, and wires like and reply buttons that first require a signed-in user. A successful
 * like request updates the cached item in place through adapter.getItemById, using the comment id
 * that getItemKey reports, then redraws the list and broadcasts a refresh of the user's profile.
 * appId must be set through setAppId before replies or item taps, since both pass it on to
 * JumpNavigator.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.data.entity.UserInfo;
import com.ixtero.framework.base.BaseApplication;

import callback.ResponseCallback;
import app.constant.RequestTypes;
import app.core.UserSession;
import app.databinding.AppItemComment2Binding;
import app.core2.JumpNavigator;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;

import java.util.LinkedHashMap;

public class CommentView extends ItemCollectionView<CommentInfo, BindingViewHolder<AppItemComment2Binding>> {
    /**
     * Passed as-is to the send-comment and comment-detail screens; it stays null until setAppId is
     * called.
     */
    private String appId;

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<CommentInfo, BindingViewHolder<AppItemComment2Binding>> createAdapter() {
        return new BindingAdapter<CommentInfo, AppItemComment2Binding>() {
            @Override
            public void bindItem(AppItemComment2Binding b, CommentInfo info, int position) {
                if (info != null) {
                    UserInfo mineInfo = info.getUserInfo();
                    if (mineInfo != null) {
                        b.headPortraitImage.setOval(true);
                        ((com.bumptech.glide.RequestBuilder) Glide.with(BaseApplication.getInstance()).asBitmap()
                                .load(mineInfo.getUserHeadUrl())
                                .centerCrop())
                                .into(b.headPortraitImage);
                        // The nickname is shown when it is non-empty; otherwise the username is
                        // used. The reply click below uses the same fallback.
                        String s = TextUtils.isEmpty(mineInfo.getNickName()) ? mineInfo.getUserName() : mineInfo.getNickName();
                        b.usernameText.setText(s);
                    }

                    b.timeText.setText(info.getCreateTime());
                    if (!TextUtils.isEmpty(info.getContent())) {
                        b.contentText.setText(Html.fromHtml(info.getContent()));
                    } else {
                        b.contentText.setText("");
                    }

                    // The image grid is hidden when the list is null or empty, so a recycled row
                    // never shows the previous comment's photos.
                    if (info.getImageList() != null && info.getImageList().size() > 0) {
                        b.photoGridLayout.setVisibility(VISIBLE);
                        b.photoGridLayout.setImagesData(info.getImageList());
                    } else {
                        b.photoGridLayout.setVisibility(GONE);
                    }

                    b.praiseText.setDrawableLeft(info.getIsPraise() == 1 ? R.drawable.app_ic_praise_pressed2 : R.drawable.app_ic_praise2);
                    b.praiseText.setTextColor(getContext().getResources().getColor(info.getIsPraise() == 1 ? R.color.color_FF2828 : R.color.common_w3));
                    b.praiseText.setText(String.valueOf(info.getPraiseNum()));
                    b.praiseText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserSession.hasUser()) {
                                ToastUtils.show("请先登录");
                                JumpNavigator.openLogin();
                            } else {
                                // Only an unliked comment (isPraise 0) sends a request. A liked
                                // one shows a toast, and no unlike request is ever sent.
                                if (info.getIsPraise() == 0) {
                                    praiseComment(info.getCommentId());
                                } else {
                                    ToastUtils.show("你已赞过该评论啦");
                                }
                            }
                        }
                    });
                    b.replyText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserSession.hasUser()) {
                                JumpNavigator.openLogin();
                                ToastUtils.show("请先登录");
                            } else {
                                UserInfo userInfo = info.getUserInfo();
                                String nickName = userInfo == null ? ""
                                        : TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getUserName() : userInfo.getNickName();
                                String replyToStr = "回复 " + nickName;
                                // The reply target is sent as a "回复 " prefix followed by the
                                // author's name, or by an empty name when the comment has no user
                                // info.
                                JumpNavigator.openSendComment(appId, RequestTypes.modeTwo, info.getCommentId(), replyToStr);
                            }
                        }
                    });
                }
            }

            @Override
            public String getItemKey(CommentInfo item) {
                // This comment id is the key that onPraiseSuccess uses to find the same item
                // through adapter.getItemById.
                return item.getCommentId();
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int dividerHeight = AppUtils.dpToPx(1.0f);
            private final int horizontalMargin = AppUtils.dpToPx(10.0f);
            private Paint dividerPaint;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int currentPos = parent.getChildLayoutPosition(view);
                // Every row except the last gets a 1dp bottom gap, and onDraw fills that gap with
                // the divider.
                if (currentPos != state.getItemCount() - 1) {
                    outRect.bottom = dividerHeight;
                } else {
                    outRect.bottom = 0;
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                if (dividerPaint == null) {
                    dividerPaint = new Paint();
                    dividerPaint.setColor(getResources().getColor(R.color.common_g1));
                }

                int totalCount = state.getItemCount();
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View view = parent.getChildAt(i);
                    if (parent.getChildLayoutPosition(view) == totalCount - 1) {
                        continue;
                    }
                    // The line is inset horizontalMargin from both sides of the child. For
                    // example, if dpToPx(10) is 30px and the child is 1080 wide, the line runs
                    // from 30 to 1050, just below the child's bottom edge.
                    float l = horizontalMargin;
                    float t = view.getBottom();
                    float r = view.getWidth() - horizontalMargin;
                    float b = view.getBottom() + dividerHeight;
                    c.drawRect(l, t, r, b, dividerPaint);
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void onItemEvent(int position, CommentInfo item) {
        if (item != null) {
            JumpNavigator.openCommentDetail(appId, item.getCommentId());
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    private void praiseComment(String commentId) {
        // The request command and the callback key are both 10204, and a null comment id is sent
        // as an empty string.
        RequestManager.getInstance().execute(new RequestBuilder().addParams((LinkedHashMap) new ParamsBuilder().put("cmd", 10204).put("id",
                commentId == null ? "" : commentId).build()).addCallback(10204, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, String s) {
                onPraiseSuccess(commentId);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }).build());
    }

    /**
     * The count is raised by one locally and not fetched again. For example, 7 likes become 8 and
     * isPraise becomes 1, which switches the row to the pressed icon and red text when
     * notifyDataChanged rebinds it.
     */
    private void onPraiseSuccess(String commentId) {
        if (adapter != null) {
            CommentInfo item = adapter.getItemById(commentId);
            if (item != null) {
                item.setIsPraise(1);
                item.setPraiseNum(item.getPraiseNum() + 1);
                notifyDataChanged();
            }
            // 发送广播，刷新个人中心信息
            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.GET_MINE_INFO"));
        }
    }
}
