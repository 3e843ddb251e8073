package callback;

import android.view.View;

/**
 * Receives a tap on one item of a list: the tapped view and its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T item);
}
