/*
 * Shows two download buttons for the same app in the shared dialog frame, one with the speed flag
 * off and one with it on.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui.widget.button.BigMagicButton;

public class MultiDownloadDialog extends BaseDialog{

    private AppInfo appInfo;
    private BigMagicButton normalButton, speedButton;

    public MultiDownloadDialog(Context context, AppInfo appInfo) {
        super(context);
        this.appInfo = appInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalButton = findViewById(R.id.big_magic_btn_normal);
        speedButton = findViewById(R.id.big_magic_btn_speed);

        // Both buttons carry the same AppInfo as their tag and the same choice-dialog setting;
        // they differ only in the speed flag. This setup needs super.onCreate to run first,
        // because the buttons exist only once the body is attached.
        normalButton.setTag(appInfo);
        normalButton.setIsShowChoiceDialog(false);
        normalButton.setIsSpeedDownload(false);
        speedButton.setTag(appInfo);
        speedButton.setIsShowChoiceDialog(false);
        speedButton.setIsSpeedDownload(true);
    }

    @Override
    protected View createContentView() {
        return View.inflate(context, R.layout.app_dialog_game_multi_download, null);
    }
}
