package listener;

import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog button listener that gets the dialog instead of the clicked view: a dialog that knows
 * this type calls onDialogClick, and onClick is left empty.
 */
public abstract class DialogClickCallback implements View.OnClickListener {

    public abstract void onDialogClick(DialogInterface dialog);

    @Override
    public void onClick(View v) {
    }
}
