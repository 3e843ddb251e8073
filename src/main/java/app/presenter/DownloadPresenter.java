/*
 * Lists download tasks from TaskRegistry instead of a server, always as a single page. loadPage
 * and refresh both post a task that takes every registered task and sorts it so the highest
 * progress comes first. The task wraps the list as page 1 with a page size equal to its count. It
 * then hands it to the view's load-more or refresh callback respectively.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.task.DownloadTask;
import com.ixtero.android.common.base.AppInstallPresenter;
import com.ixtero.android.common.download.TaskRegistry;
import com.ixtero.android.data.entity.CommonListInfo;

public class DownloadPresenter extends AppInstallPresenter<DownloadPresenter.DownloadView, DownloadTask> {

    /**
     * Reverses the natural order: progresses 30, 80 and 50 sort as 80, 50, 30.
     */
    private static int compareByProgress(DownloadTask task1, DownloadTask task2) {
        if (task1.getProgressInfo().getProgress() < task2.getProgressInfo().getProgress()) {
            return 1;
        } else {
            if (task1.getProgressInfo().getProgress() == task2.getProgressInfo().getProgress()) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * 下载任务的排序
     */
    public void sortByProgress(List<DownloadTask> taskList) {
        // Null or empty lists are left as they are.
        if (taskList != null && taskList.size() > 0) {
            Collections.sort(taskList, (task1, task2) -> compareByProgress(task1, task2));
        }
    }

    public interface DownloadView extends AppInstallPresenter.AppInstallView<DownloadTask> {}
    public DownloadPresenter(DownloadView downloadView) {
        super(downloadView);
    }

    @Override
    public void loadPage(int page) {
        postTask(new Runnable() {
            @Override
            public void run() {
                CommonListInfo<DownloadTask> dataList = new CommonListInfo<DownloadTask>();
                ArrayList<DownloadTask> recList = TaskRegistry.getAllTasks();
                sortByProgress(recList);
                dataList.setList(recList);
                // The page argument is not used; every load returns the full list as page 1.
                dataList.setPage(1);
                dataList.setPageSize(recList.size());
                // Nothing here sets hasNext, so the last-page flag comes from the value a new
                // CommonListInfo holds.
                view.onLoadMoreSuccess(dataList, dataList.getHasNext() == 0);
            }
        });
    }

    @Override
    public void refresh() {
        postTask(new Runnable() {
            @Override
            public void run() {
                CommonListInfo<DownloadTask> dataList = new CommonListInfo<DownloadTask>();
                ArrayList<DownloadTask> recList = TaskRegistry.getAllTasks();
                sortByProgress(recList);
                dataList.setList(recList);
                dataList.setPage(1);
                dataList.setPageSize(recList.size());
                view.onRefreshSuccess(dataList, dataList.getHasNext() == 0);
            }
        });
    }
}
