/*
 * Moves download callbacks onto the main thread: each callback is packed into a Message and sent
 * to a Handler on the main looper, which passes the task and the int on to the
 * DownloadEventListener there. register and unregister add or remove this object through
 * DownloadManager, which queues it if the service is not yet connected.
 */
package com.ixtero.android.common.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.task.DownloadListener;
import app.task.DownloadTask;

public class MainThreadDownloadListener implements DownloadListener {
	
	private CallbackHandler handler;
	
	private DownloadEventListener listener;
	
	public MainThreadDownloadListener(DownloadEventListener listener) {
		this.listener = listener;
		this.handler = new CallbackHandler(Looper.getMainLooper(), this.listener);
	}

	@Override
	public void onTaskState(DownloadTask task, int state) {
		// obtainMessage reuses a pooled Message already targeted at this handler.
		Message msg = handler.obtainMessage();
		msg.what = 0x1000;
		msg.obj = task;
		msg.arg1 = state;
		handler.sendMessage(msg);
	}

	@Override
	public void onTaskProgress(DownloadTask task, int state) {
		Message msg = handler.obtainMessage();
		msg.what = 0x1001;
		msg.obj = task;
		msg.arg1 = state;
		handler.sendMessage(msg);
	}
	
	public void register() {
		DownloadManager.addListener(this);
	}
	
	public void unregister() {
		DownloadManager.removeListener(this);
	}
	
	private static class CallbackHandler extends Handler {
		
		/**
		 * Held weakly so queued messages do not keep the listener alive; once it is collected,
		 * messages are dropped.
		 */
		private final WeakReference<DownloadEventListener> listenerRef;
		
		public CallbackHandler(Looper looper, DownloadEventListener listener) {
			super(looper);
			this.listenerRef = new WeakReference<>(listener);
		}

		@Override
		public void handleMessage(Message msg) {
			DownloadEventListener listener = listenerRef.get();
			
			// Messages with no DownloadTask, or with a what value other than the two used here,
			// are ignored.
			if(listener != null && msg.obj != null && msg.obj instanceof DownloadTask) {
				DownloadTask task = (DownloadTask)msg.obj;
				
				switch (msg.what) {
				case 0x1000:
					listener.onUpdate(task, msg.arg1);
					break;
				case 0x1001:
					listener.onStateChange(task, msg.arg1);
					break;
				default:
					break;
				}
			}
		}
		
	}
	
	public static interface DownloadEventListener {
		void onUpdate(DownloadTask task, int state);
		void onStateChange(DownloadTask task, int state);
	}
}
