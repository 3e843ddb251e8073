/*
 * Fragment base that builds its view from createContentView or, if that returns null, by inflating
 * getLayoutId, and can show a short toast from any thread.
 */
package app.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseFragment extends LazyFragment {
    /**
     * Does nothing when the fragment is detached; otherwise posts the toast to the UI thread, so
     * callers on other threads can use it.
     */
    public void showToast4(final String text) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView();
        if(view == null){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(getLayoutId(), container,false);
        }
        return view;
    }

    protected View createContentView() {
        return null;
    }

    protected int getLayoutId() {
        return 0;
    }

}
