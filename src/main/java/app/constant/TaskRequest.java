/*
 * Cancels a task on the union server. cancelTask sends one command-809 map carrying the task id
 * through a union-host provider and returns this for chaining. onSuccess sets success only when
 * command 809 is reported, and it returns true for every code.
 */
package app.constant;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ixtero.android.common.base.ApiResponse;
import com.ixtero.android.common.base.BaseRequest;

import java.util.ArrayList;

import app.config.ServerConfig;

public class TaskRequest extends ApiResponse {

    class TaskUrlProvider extends BaseRequest {
        @Override
        public String getHost() {
            return ServerConfig.getUnionUrl();
        }
    }

    public TaskRequest cancelTask(String taskid) {
        ArrayList arrayList = new ArrayList();
        SimpleArrayMap<String, Object> map = new ArrayMap();
        map.put("cmd", 809);
        map.put("taskid", taskid);

        arrayList.add(map);

        this.execute(new TaskUrlProvider(), arrayList);
        return this;
    }

    @Override
    protected boolean onSuccess(int cmd, String body, String validKey) {
        if (cmd == 809) {
            setSuccess(true);
        }
        return true;
    }
}
