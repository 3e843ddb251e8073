/*
 * Implements TaskFilter with fixed refusals: nothing is allowed, supported or retried, findTasks
 * returns null rather than an empty list, and every task costs 1.
 */
package app.task;

import java.util.HashMap;
import java.util.List;

public class NoOpTaskFilter implements TaskFilter {
   @Override
   public boolean isAllowed(HashMap<String, Object> values, String where, String[] whereArgs) {
      return false;
   }

   @Override
   public List<DownloadTask> findTasks(String where, String[] whereArgs) {
      return null;
   }

   @Override
   public long getCost(DownloadTask task) {
      return 1L;
   }

   @Override
   public boolean isSupported(String name) {
      return false;
   }

   @Override
   public boolean shouldRetry(DownloadTask task) {
      return false;
   }
}
