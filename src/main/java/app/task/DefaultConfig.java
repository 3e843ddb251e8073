/*
 * Supplies a RequestPolicy of fixed answers: null headers, WiFi network type, retry count 2, a
 * 102400-byte buffer (100*1024), expire time 300, neither resumable nor debug, and true for the
 * policy, WiFi-only and mobile checks.
 */
package app.task;

import java.util.Hashtable;

public class DefaultConfig implements RequestPolicy {
   private final int bufferSize;
   private final int retryCount;
   private final int timeoutSeconds;

   public DefaultConfig() {
      this.bufferSize = 100*1024;
      this.retryCount = 2;
      this.timeoutSeconds = 300;
   }

   @Override
   public Hashtable<String, String> getHeaders() {
      // Returns null rather than an empty table, so callers must check before iterating.
      return null;
   }

   @Override
   public boolean isPolicyAllowed() {
      return true;
   }

   @Override
   public boolean isDebug() {
      return false;
   }

   @Override
   public boolean isWifiOnly() {
      return true;
   }

   @Override
   public boolean isResumable() {
      return false;
   }

   @Override
   public int getRetryCount() {
      return 2;
   }

   @Override
   public boolean isAllowMobile() {
      return true;
   }

   @Override
   public int getMaxRetry() {
      // Delegates, so a subclass overriding getRetryCount also changes this value.
      return this.getRetryCount();
   }

   @Override
   public int getBufferSize() {
      return 102400;
   }

   @Override
   public NetworkType getNetworkType() {
      return NetworkType.WIFI;
   }

   @Override
   public long getExpireTime() {
      return 300L;
   }
}
