/*
 * Pages apps either for the ranking list or for one class, and loads the class list once at
 * construction through command 10003. classId selects the mode. An empty or null id means command
 * 10107 with no extra parameters. Otherwise command 10103 is sent with the class id, a fixed
 * typeId of 0 and the sort type. setClassId changes the mode and reloads at once.
 */
package app.presenter;

import android.text.TextUtils;

import callback.ListCallback;
import app.http.ParamsBuilder;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.ClassInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ClassAppPresenter extends BaseListPresenter<ClassAppPresenter.AppListView, AppInfo> {
    public interface AppListView extends BaseListPresenter.ListView<AppInfo> {
        void onClassesLoaded(ArrayList<ClassInfo> classes);
    }
    /**
     * Null until setClassId is called; the first class in the loaded list has a null id, so
     * choosing it switches back to command 10107.
     */
    private String classId;
    /**
     * Sent as sort only when positive and a class is selected; nothing here changes it from 1.
     */
    private int sortType = 1;

    public ClassAppPresenter(AppListView appListView) {
        super(appListView);
        addPendingRequest(10003, new ParamsBuilder()
                        .put("cmd", 10003)
                        .put("type", 0)
                        .build(),
                new ListCallback<ClassInfo>() {
                    @Override
                    public void onSuccess(ArrayList<ClassInfo> classInfos, String message) {
                        // Pending requests are cleared on both outcomes before the view is told.
                        clearPendingRequests();
                        if (classInfos == null) {
                            classInfos = new ArrayList<>();
                        }
                        // The ranking entry is put at index 0, so on success the view always gets
                        // at least one class, even when the server list is null or empty.
                        ClassInfo topClass = new ClassInfo();
                        topClass.setClassId(null);
                        topClass.setClassName("排行");
                        classInfos.add(0, topClass);
                        view.onClassesLoaded(classInfos);
                    }

                    @Override
                    public void onFailure(String message) {
                        clearPendingRequests();
                        // Failure passes null, which success never does.
                        view.onClassesLoaded(null);
                    }
                });
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        if (!TextUtils.isEmpty(classId)) {
            params.put("classid", classId);
            params.put("typeId", 0);
            if (sortType > 0) {
                params.put("sort", sortType);
            }
        }
        return params;
    }

    public void setClassId(String classId) {
        this.classId = classId;
        refresh();
    }

    @Override
    protected int getCmd() {
        return TextUtils.isEmpty(classId) ? 10107 : 10103;
    }
}
