/*
 * Shows an image popup and a floating corner icon on an activity while a special game runs, the
 * popup config in LegacyConfig is complete and no user is logged in. showIfNeeded adds the hidden
 * icon, loads the popup image with Glide and, once it arrives, builds and shows the dialog.
 * Showing the dialog hides the icon, dismissing it reveals the icon and loads its image, and
 * tapping the icon shows the dialog again. The single instance keeps the dialog and icon across
 * calls and rebuilds either one when the activity changes.
 */
package app.core2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtero.android.data.entity.FoleyPopupInfo;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.framework.base.BaseApplication;

import app.core.LegacyConfig;
import app.core.UserSession;
import app.dialog.HomePopImageDialog;
import app.util2.AppUtils;

public class FoleyPopupManager {

	private static final FoleyPopupManager sInstance;

	Dialog dialog;
	AlphaImageView iconView;

	private FoleyPopupManager(){
	}

	private void removeIcon() {
		if (iconView != null){
			if (iconView.getParent() instanceof ViewGroup){
				((ViewGroup) iconView.getParent()).removeView(iconView);
			}
			iconView = null;
		}
	}

	private void dismissDialog() {
		if (dialog != null){
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Walks the ContextWrapper chain through getBaseContext until it hits an Activity; returns
	 * null if it first reaches a context that is not a wrapper.
	 */
	private static Activity findActivity(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity)
				return (Activity) context;
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/**
	 * True only when the config exists, getExistFoley() is exactly 1, and both the popup picture
	 * and float icon URLs are non-empty.
	 */
	private boolean isFoleyReady() {
		return null != LegacyConfig.foleyPopup
				&& LegacyConfig.foleyPopup.getExistFoley() == 1
				&& !TextUtils.isEmpty(LegacyConfig.foleyPopup.getPopPictureUrl())
				&& !TextUtils.isEmpty(LegacyConfig.foleyPopup.getFloatIconUrl());
	}

	private boolean shouldShow() {
		if (GameSdk.getInstance().isSpecialGame())
			return isFoleyReady();
		return false;
	}

	public static FoleyPopupManager getInstance() {
		return sInstance;
	}

	private void addIconView(Activity activity) {
		if (!AppUtils.isContextAlive(activity))
			return;
		// The icon belongs to the activity instance that built it; if it sits in another activity it
		// is detached and rebuilt, so it always belongs to the current screen.
		if (iconView != null && iconView.getContext() != activity) {
			removeIcon();
		}
		if (iconView == null) {
			// The icon is added only when the content root is a FrameLayout; otherwise iconView
			// stays null and the image callback in showIfNeeded never builds the dialog.
			View v = activity.findViewById(android.R.id.content);
			if (v instanceof FrameLayout) {
				iconView = new AlphaImageView(activity);
				iconView.setTag(activity.getClass().getName());
				iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				iconView.setVisibility(View.GONE);
				int rightMargin = AppUtils.dpToPx(20f);
				int bottomMargin = AppUtils.dpToPx(100f);
				// A 40dp square pinned bottom-right, 20dp from the right edge and 100dp above the
				// bottom.
				int size = AppUtils.dpToPx(40f);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
				params.gravity = Gravity.RIGHT|Gravity.BOTTOM;
				params.rightMargin = rightMargin;
				params.bottomMargin = bottomMargin;
				((FrameLayout) v).addView(iconView, params);
				iconView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (dialog!=null){
							dialog.show();
						}
					}
				});
			}
		}
	}

	private void createDialog(Activity activity, Drawable resource) {
		if (!AppUtils.isContextAlive(activity))
			return;

		// A dialog built for another activity is dismissed and replaced; one whose context
		// resolves to this activity is kept, so the drawable passed in is only used when a new
		// dialog is built.
		if (dialog != null && findActivity(dialog.getContext()) != activity) {
			dialog.dismiss();
			dialog = null;
		}
		if (dialog == null) {
			dialog = new HomePopImageDialog(activity, resource, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JumpNavigator.openLoginReset();
				}
			});
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface di) {
					if (iconView != null) {
						iconView.setVisibility(View.GONE);
					}
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// The config is re-checked at dismiss time, so the icon appears only if it is
					// still complete.
					if (isFoleyReady()) {
						if (iconView != null) {
							iconView.setVisibility(View.VISIBLE);
							if (!TextUtils.isEmpty(getFloatIconUrl())) {
								Glide.with(BaseApplication.getInstance())
										.load(getFloatIconUrl())
										.into(iconView);
							}
						}
					}
				}
			});
		}
	}


	private String getFloatIconUrl() {
		FoleyPopupInfo popInfo = LegacyConfig.foleyPopup;
		return null != popInfo ? popInfo.getFloatIconUrl() : null;
	}

	private String getPopPictureUrl() {
		FoleyPopupInfo popInfo = LegacyConfig.foleyPopup;
		return null != popInfo ? popInfo.getPopPictureUrl() : null;
	}

	static {
		sInstance = new FoleyPopupManager();
	}

	public boolean showIfNeeded(Activity activity) {
		if (AppUtils.isContextAlive(activity) && shouldShow() && !UserSession.hasUser()) {
			addIconView(activity);
			if (!TextUtils.isEmpty(getPopPictureUrl())) {
				Glide.with(BaseApplication.getInstance())
						.load(getPopPictureUrl())
						.into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
							@Override
							public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
								if (AppUtils.isContextAlive(activity)) {
									// A visible icon means the dialog was already shown and
									// dismissed, so later calls load the image but do not reopen
									// it; the user reopens it by tapping the icon.
									if (iconView != null && iconView.getVisibility() != View.VISIBLE) {
										createDialog(activity, resource);
										if (dialog!=null) {
											dialog.show();
										}
									}
								}
							}

							@Override
							public void onLoadCleared(Drawable placeholder) {

							}
						});
			}
			return true;
		}
		// Any failed condition tears down both the icon and the dialog before returning false.
		removeIcon();
		dismissDialog();
		return false;
	}
}
