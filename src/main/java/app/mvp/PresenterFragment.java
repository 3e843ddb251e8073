/*
 * Fragment that owns one presenter: onCreate builds it via createPresenter, and each lifecycle
 * callback is forwarded to it. By default loadData runs on each onViewCreated. When isLazy returns
 * true, it runs once instead, on the first onResume that has a presenter.
 */
package app.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public abstract class PresenterFragment<P extends BasePresenter> extends BaseFragment {

    protected P presenter;
    /**
     * Never reset, so a lazy fragment loads at most once per instance, even after its view is
     * recreated.
     */
    private boolean started;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(presenter != null){
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void beforeCreatePresenter(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createPresenter so subclasses can prepare state the presenter needs.
        beforeCreatePresenter();
        presenter = createPresenter();
        if(presenter!=null){
            presenter.onCreate();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the fragment's own onDestroy runs.
        if(presenter != null){
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(presenter != null){
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null){
            presenter.onResume();

            if(isLazy()){
                if(!started) {
                    started = true;
                    loadData();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(presenter != null){
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(presenter != null){
            presenter.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-lazy loading runs again for each new view and does not require a presenter.
        if(!isLazy()){
            loadData();
        }
    }

    protected boolean isLazy(){
        return false;
    }

    protected void loadData() {

    }

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }


}
