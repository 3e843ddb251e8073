/*
 * Creates a new ConnectionImpl on every call, passing the resumable flag through.
 */
package app.task;

public class DownloadManager {
   public static Connection createConnection(boolean isResumable) {
      return new ConnectionImpl(isResumable);
   }
}
