/*
 * Writes data into the task's file through RandomAccessFile: streaming an InputStream from the
 * file start or from a seek position, or writing one byte array at a position. Each public method
 * opens the file in read-write mode. copyStream reads buffered chunks and passes each to
 * writeChunk, which writes it, reports its length to the progress listener and byte counter, and
 * maps any exception to -1 after appending it to the task's log buffer. A volatile cancelled flag
 * lets another thread stop a running copy after the current chunk.
 */
package app.task;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class FileDownloader {

   private int bufferSize;
   private DownloadTask task;
   private DownloadListener listener;
   private ErrorFormatter logger;
   private StringBuilder logBuffer;
   private ByteCounter byteCounter;
   /**
    * Volatile so the copy loop sees a cancel set from another thread without locking.
    */
   private volatile boolean cancelled;

   FileDownloader(DownloadTask task, DownloadListener listener) {
      this(task, listener, 16384);
   }

   // Returns the number of bytes copied, or -1 on error, failed write or cancellation.
   private long copyStream(InputStream input, RandomAccessFile file, FileDownloader.ProgressListener progressListener) {
      try {
         BufferedInputStream bufferedStream = new BufferedInputStream(input);
         byte[] buffer = new byte[this.bufferSize];
         int nRead;
         long total = 0;
         long nResult = 0;
         while((nRead = bufferedStream.read(buffer)) != -1) {
            nResult = writeChunk(buffer, 0, nRead, file, progressListener);
            // total counts only written bytes; reads of 16384, 16384 and 100 give 32868.
            if(nResult != -1) {
               total += nRead;
            }
            // Cancellation is checked after each write, so one more chunk may land in the file,
            // and the result is -1 although bytes were written.
            if(nResult == -1 || this.cancelled) {
               try {
                  input.close();
               } catch (Exception ex) {
               }
               return -1;
            }
         }
         return total;
      } catch(Exception ex) {
         if(logBuffer != null) {
            logBuffer.append(ErrorFormatter.format(ex));
         }
         return -1;
      } finally {
         try {
            // Runs on every exit, including the early returns, so the file is always closed; on a
            // normal end of stream the input stream is left for the caller.
            file.close();
         } catch (Exception ex) {
         }
      }
   }

   private long writeChunk(byte[] data, int offset, int length, RandomAccessFile file, FileDownloader.ProgressListener progressListener) {
      try {
         file.write(data, offset, length);
         if(progressListener != null) {
            progressListener.onProgress(length);
         }

         if(this.byteCounter != null) {
            this.byteCounter.add(length);
         }

         return length;
      } catch (Exception ex) {
         if(this.logBuffer != null) {
            this.logBuffer.append(ErrorFormatter.format(ex));
         }

         return -1L;
      }
   }

   public long downloadFrom(InputStream input, long position, FileDownloader.ProgressListener progressListener) {
      RandomAccessFile file;
      try {
         file = new RandomAccessFile(this.task.getFilePath(), "rw");
         file.seek(position);
      } catch (Exception ex) {
         if(this.logBuffer != null) {
            this.logBuffer.append(ErrorFormatter.format(ex));
         }

         return -1L;
      }

      return this.copyStream(input, file, progressListener);
   }

   /**
    * Writes from offset 0 without truncating, so a longer existing file keeps its old tail; an
    * open failure returns -1 without logging.
    */
   public long download(InputStream input, FileDownloader.ProgressListener progressListener) {
      RandomAccessFile file;
      try {
         file = new RandomAccessFile(this.task.getFilePath(), "rw");
      } catch (Exception ex) {
         return -1L;
      }

      return this.copyStream(input, file, progressListener);
   }

   public long writeAt(byte[] data, int offset, int length, long position, FileDownloader.ProgressListener progressListener) {
      RandomAccessFile file;
      try {
         file = new RandomAccessFile(this.task.getFilePath(), "rw");
         file.seek(position);
      } catch (Exception ex) {
         return -1L;
      }

      try {
         return this.writeChunk(data, offset, length, file, progressListener);
      } finally {
         try {
            file.close();
         } catch (Exception ex) {
         }
      }
   }

public void setCancelled(boolean cancel) {
	// Clears the listener whenever called, even with cancel false.
	synchronized(this) {
		this.cancelled = cancel;
		this.listener = null;
	}
}

public void setListener(DownloadListener listener) {
	this.listener = listener;
}

public FileDownloader(DownloadTask task, DownloadListener listener, int bufferSize) {
	this.task = task;
	this.listener = listener;
	this.bufferSize = bufferSize;
	
	logger = task.getErrorFormatter();
	if(logger!=null) {
		logBuffer = logger.getLogBuffer();
	}
}

public interface ProgressListener
{
	void onProgress(long bytes);
}
}
