/*
 * Runs Runnables on one shared thread pool created when the class loads; errors during submission
 * are printed, not thrown.
 */
package thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadHelper {

    private static ExecutorService executor;

    static {
        int num = Runtime.getRuntime().availableProcessors();
        // A SynchronousQueue holds no tasks, so each task needs a free thread; past 2n+1 threads
        // CallerRunsPolicy runs it on the submitter, such as the tenth concurrent task with 4
        // processors.
        executor = new ThreadPoolExecutor(num, 2 * num + 1,
                20, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
