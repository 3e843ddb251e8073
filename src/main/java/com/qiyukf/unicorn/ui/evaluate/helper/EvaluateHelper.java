/*
 * Drives the evaluate buttons of a chat session. It loads a per-session score state from
 * preferences, draws each registered star view from it, and on click decides whether and how
 * evaluation opens. A score of 0 disables evaluating, 2 shows as already evaluated (re-evaluating
 * depends on the session config), and any other value allows a first evaluation. Clicks that pass
 * the checks do one of three things. In config mode 2 they hand an EvaluationOpenEntry to the
 * app's listener. Otherwise they open the stored result message or show an EvaluationDialog that
 * submits directly. Callers set the session, add star views, then call setEnabledAndRefresh or
 * refreshScore.
 */
package com.qiyukf.unicorn.ui.evaluate.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.MessageStore;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.model.SessionInfo;
import com.qiyukf.unicorn.protocol.attach.evaluation.EvaluationConfig;
import com.qiyukf.unicorn.protocol.attach.notify.EvaluationResultAttachment;
import com.qiyukf.unicorn.session.EvaluationConfigs;
import com.qiyukf.unicorn.session.SessionCenter;
import com.qiyukf.unicorn.storage.UnicornPreferences;
import com.qiyukf.unicorn.ui.evaluate.EvaluationDialog;
import com.qiyukf.unicorn.util.KeyboardUtils;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class EvaluateHelper {

    private Fragment fragment;

    private EvaluationDialog dialog;

    private List<TextView> starViews;

    /**
     * Read from preferences only when scoreLoadEnabled is set, and forced to 0 otherwise; 0 blocks
     * every evaluation path in onEvaluateClick.
     */
    private int score = 0;

    /**
     * Time of the last click not rejected by the debounce, in milliseconds; it is stamped before
     * the other checks, so clicks that end in a toast still count.
     */
    private long lastClickTime = 0;

    private String sessionId;

    private boolean scoreLoadEnabled;

    public EvaluateHelper(Fragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    /**
     * Applies the current score to every added star view; views added after the last refresh keep
     * their old look until the next refresh.
     */
    private void updateStarViews() {
        if (starViews == null) {
            return;
        }
        for (TextView starView : this.starViews) {
            // The first pass runs even when fragment is null, so enabled state stays in sync even
            // if the loop below returns early.
            ViewUtils.setEnabled(starView, score != 0);
        }
        for (int i = 0; i < starViews.size(); i++) {
            TextView starView = starViews.get(i);
            if (fragment == null) {
                return;
            }
            Drawable drawable;
            // Three looks: 2 shows the selected star with the already-evaluated text, 0 the dark
            // complete star, and any other score the enabled star, both with the plain evaluate
            // text.
            if (score == 2) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select);
                starView.setText(R.string.ysf_already_evaluation_str);
            } else if (score == 0) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark);
                starView.setText(R.string.ysf_evaluation);
            } else {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
                starView.setText(R.string.ysf_evaluation);
            }

            // Bounds must be set before setCompoundDrawables, which does not size the drawable
            // itself. Here it becomes a 20 dp square left of the text.
            drawable.setBounds(0, 0, ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20));
            starView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Turning loading off resets the score to 0 at once, which disables the stars and makes clicks
     * show the cannot-evaluate toast.
     */
    public final void setEnabledAndRefresh(boolean enabled) {
        this.scoreLoadEnabled = enabled;
        refreshScore();
    }

    /**
     * Only stores the id. Score and views keep the old session's state until refreshScore runs.
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void refreshScore() {
        if (scoreLoadEnabled) {
            score = UnicornPreferences.getEvaluationState(sessionId);
        } else {
            score = 0;
        }
        updateStarViews();
    }

    /**
     * Duplicates are not filtered, and the list is created on the first add.
     */
    public final void addStarView(TextView starView) {
        if (starViews == null) {
            starViews = new ArrayList<>();
        }
        starViews.add(starView);
    }

    public final void onEvaluateClick() {
        // Rejects a click within 1000 ms of the last accepted one. For example, clicks at 5000 and
        // 5600 ms drop the second, while 5000 and 6000 gives 1000, which is not under 1000, so it
        // proceeds.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (fragment == null) {
            return;
        }

        if (UnicornCore.getInstance() == null || UnicornCore.getInstance().getEvaluationManager() == null) {
            ToastUtils.showToast(R.string.ysf_state_cannot_evaluation);
            return;
        }

        EvaluationConfig evaluation = EvaluationConfigs.getConfig(sessionId);
        if (evaluation == null) {
            ToastUtils.showToast(R.string.ysf_state_cannot_evaluation);
            return;
        }

        // Blocked when nothing is loaded (score 0), or when already evaluated (score 2) and this
        // session's config disallows re-evaluating.
        if (score == 0 || (score == 2 && !evaluation.isReEvaluateEnabled())) {
            ToastUtils.showToast(R.string.ysf_state_cannot_evaluation);
            return;
        }

        KeyboardUtils.hideKeyboard(fragment);

        // A session status of 1 skips the session checks below entirely. getSessionStatus is
        // looked up twice, once for the null check and once for the field.
        boolean isBlack = UnicornCore.getInstance().getSessionStatus(sessionId) != null && UnicornCore.getInstance().getSessionStatus(sessionId).status == 1;
        if (!isBlack) {
            SessionInfo sessionInfo = UnicornCore.getInstance().getSessionInfo(sessionId);
            // A SessionInfo that explicitly allows evaluation passes straight through; a missing
            // one or one without the flag falls back to the session check.
            if (sessionInfo == null || !sessionInfo.evaluationAllowed) {
                // otherwise evaluating needs a known session that is not closed
                boolean canSessionEvaluate = false;
                if (SessionCenter.getSession(sessionId) != null) {
                    canSessionEvaluate = !SessionCenter.isSessionClosed(sessionId);
                }
                if (!canSessionEvaluate) {
                    ToastUtils.showToast(R.string.ysf_session_close_cannot_evaluation);
                    return;
                }
            }
        }

        if (score == 2) {
            // Re-evaluating needs the message saved under this session's stored evaluation id to
            // still exist and carry an EvaluationResultAttachment; otherwise the toast below
            // shows.
            IMMessage message = MessageStore.queryMessage(UnicornPreferences.getEvaluationMessageId(sessionId));
            EvaluationResultAttachment accountTransferAttachment = null;
            if (message != null && message.getAttachment() instanceof EvaluationResultAttachment) {
                accountTransferAttachment = (EvaluationResultAttachment) message.getAttachment();
            }
            if (accountTransferAttachment == null) {
                ToastUtils.showToast(R.string.ysf_state_cannot_evaluation);
                return;
            }
            // In mode 2 the app draws its own evaluation page through the registered listener.
            // With no listener, only a toast shows and nothing opens.
            if (evaluation.getMode() == 2) {
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {

                    EvaluationOpenEntry entry = new EvaluationOpenEntry();
                    // This entry also carries the previous remark and source and the attachment's
                    // session id, so the custom page can show the earlier evaluation.
                    entry.setEvaluatorScenes(1);
                    entry.setExchange(message.getSessionId());
                    entry.setLastRemark(accountTransferAttachment.getRemark());
                    entry.setLastSource(accountTransferAttachment.getSource());
                    entry.setSessionId(accountTransferAttachment.getSessionId());
                    entry.setEvaluationEntryList(evaluation.getEntryList());
                    entry.setTitle(evaluation.getTitle());
                    entry.setType(evaluation.getType());
                    entry.setResolvedEnabled(evaluation.getResolvedEnabled());
                    entry.setResolvedRequired(evaluation.getResolvedRequired());

                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry, fragment.getActivity());
                } else {
                    ToastUtils.showToast(R.string.ysf_custom_evaluation_page);
                }
            } else {
                // Outside mode 2 the SDK's evaluation manager opens its own UI for the earlier
                // result message.
                UnicornCore.getInstance().getEvaluationManager().openEvaluation(fragment.getActivity(), message);
            }
        } else {
            if (evaluation.getMode() == 2) {
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    EvaluationOpenEntry entry = new EvaluationOpenEntry();
                    entry.setEvaluatorScenes(1);
                    entry.setEvaluationEntryList(evaluation.getEntryList());
                    entry.setType(evaluation.getType());
                    entry.setTitle(evaluation.getTitle());
                    entry.setExchange(sessionId);
                    // exchange gets the helper's session id, while the entry's sessionId gets the
                    // id stored in preferences for that session.
                    entry.setSessionId(UnicornPreferences.getSessionId(sessionId));
                    entry.setResolvedEnabled(evaluation.getResolvedEnabled());
                    entry.setResolvedRequired(evaluation.getResolvedRequired());

                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry, fragment.getActivity());
                } else {
                    ToastUtils.showToast(R.string.ysf_custom_evaluation_page);
                }
            } else {
                if (fragment != null) {
                    // The new dialog replaces any earlier reference in the field, and the submit
                    // callback reads the field when it runs.
                    dialog = new EvaluationDialog(fragment.getContext(), sessionId, 1);
                    // Touching outside does not dismiss the dialog, so a half-filled evaluation is
                    // not lost by accident.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnSubmitListener(new EvaluationDialog.OnSubmitListener() {

                        @Override
                        public void onSubmit(int evaluate, List<String> tags, String content, String serverId, int resolved, long sessionId) {
                            if (fragment == null) {
                                return;
                            }
                            // Submit stays disabled and loading shown while the request runs, so
                            // the same evaluation cannot be sent twice.
                            dialog.setSubmitEnabled(false);
                            dialog.setLoading(true);
                            // Submits with the helper's own session id field; the long sessionId
                            // parameter of onSubmit is shadowed by the explicit
                            // EvaluateHelper.this reference.
                            UnicornCore.getInstance().getEvaluationManager().submitEvaluation(EvaluateHelper.this.sessionId, evaluate, content, tags, resolved, new RequestCallbackWrapper() {
                                @Override
                                public void onResult(int code, Object r, Throwable exception) {
                                    // Code 200 closes the dialog and clears the field. Any other
                                    // code re-enables submit and shows a network-error toast, but
                                    // only while the dialog is still showing.
                                    if (code == 200 && dialog != null) {
                                        dialog.cancel();
                                        dialog = null;
                                    } else {
                                        if (code != 200 && dialog != null && dialog.isShowing()) {
                                            dialog.setSubmitEnabled(true);
                                            dialog.setLoading(false);
                                            ToastUtils.showMessage(fragment.getString(R.string.ysf_network_error));
                                        }
                                    }
                                }
                            });
                        }
                    });
                    dialog.show();
                }
            }
        }
    }
}
