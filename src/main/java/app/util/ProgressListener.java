/*
 * Callback receiving four byte counts that describe how far a transfer has progressed.
 */
package app.util;

public interface ProgressListener {
  void onTransfer(
      long totalBytesRead, long totalBytesToRead, long bytesRead, long bytesToRead);
}
