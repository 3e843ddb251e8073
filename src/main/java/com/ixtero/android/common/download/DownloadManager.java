/*
 * Client-side front for the download service: bind starts the service, binds to it and records the
 * connection under a wrapped context, and when the connection arrives the binder is kept in a
 * static field shared by all callers. Every other method forwards to that binder only while
 * isConnected is true and otherwise returns false, null or does nothing. Listeners added before
 * the connection are queued and registered once the binder arrives. unbind drops one binding and
 * clears the binder only when none remain.
 */
package com.ixtero.android.common.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ExitCallback;
import model.DownloadRequest;
import service.IDownloadBinder;
import app.task.DownloadListener;
import app.task.DownloadTask;

public class DownloadManager {
	
	/**
	 * Keyed by the ContextWrapper made in bind; each bind call makes a new wrapper, so there is
	 * one entry per call and unbind must be given the binding that bind returned.
	 */
	private static HashMap<Context, DownloadServiceConnection> bindings = new HashMap<Context, DownloadManager.DownloadServiceConnection>(); 
	private static IDownloadBinder service;
	
	/**
	 * Stored even while disconnected, but forwarded to the service only when it is connected at
	 * the time of the call.
	 */
	private static int threadCount;
	/**
	 * Listeners waiting for the service; the connection registers and then clears them after
	 * onConnected has run.
	 */
	private static ArrayList<DownloadListener> pendingListeners = new ArrayList<DownloadListener>();
	
	public static void addListener(DownloadListener listener) {
		
		if(isConnected()) {
			service.addTask(listener);
		}
		else {
			// The contains check keeps a listener from being queued twice.
			if(!pendingListeners.contains(listener)) {
				pendingListeners.add(listener);
			}
		}
	}
	
	public static ServiceBinding bind(Context context, ConnectionListener listener) {
		
		ContextWrapper wrapper = new ContextWrapper(context);

		// From API 26 a background app may not start a plain service, so the foreground start is
		// used there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(new Intent(wrapper, DownloadService.class));
		} else {
			wrapper.startService(new Intent(wrapper, DownloadService.class));
		}
		
		DownloadServiceConnection connection = new DownloadServiceConnection(listener);
		
		// Flags of 0 mean binding does not create the service by itself, which is why it is
		// started first. A failed bind returns null and records nothing.
		if(wrapper.bindService(new Intent().setClass(wrapper, DownloadService.class), connection, 0)) {
			bindings.put(wrapper, connection);
			return new ServiceBinding(wrapper);
		}
		
		return null;
	}

	public static void updateTask(DownloadTask task, boolean error) {
		if(isConnected()) {
			service.updateTaskInfo(task, error);
		}
	}
	
	public static boolean startDownload(String url, String filepath, DownloadListener listener) {
		
		if(isConnected()) {
			return service.startDownload(url, filepath, listener);
		}
		
		return false;
	}
	
	public static boolean enqueue(DownloadRequest request, DownloadListener listener) {
		
		if(isConnected()) {
			return service.enqueueTask(request, listener);
		}
		
		return false;
	}
	
	public static DownloadTask getTask(final String id) {
		
		if(isConnected()) {
			return service.getTaskInfo(id);
		}
		
		return null;
	}
	
	public static ArrayList<DownloadTask> getAllTasks() {
		
		if(isConnected()) {
			return service.getAllTasks();
		}
		
		return null;
	}
	
	public static boolean deleteTask(String id) {
		
		if(isConnected()) {
			return service.isDownloading(id);
		}
		
		return false;
	}
	
	public static boolean hasTask(String id) {
		
		if(isConnected()) {
			return service.hasTask(id);
		}
		
		return false;
	}
	
	public static void removeTask(final String id) {
		
		if(isConnected()) {
			service.cancelTask(id);
		}
	}
	
	public static void removeListener(DownloadListener listener) {
		
		if(isConnected()) {
			service.removeTask(listener);
		}
	}

	public static void addTaskListener(DownloadListener listener) {
		
		if(isConnected()) {
			service.addTask(listener);
		}
		else {
			if(!pendingListeners.contains(listener)) {
				pendingListeners.add(listener);
			}
		}
	}
	
	public static void setThreadCount(int count) {
		
		threadCount = count;
		if(isConnected()) {
			service.setMaxConcurrent(count);
		}
	}

	public static void setCallback(ExitCallback callback) {
		if(isConnected()) {
			service.setServiceCallback(callback::exitApp);
		}
	}
	
	public static void cancelAll(){
		if(isConnected()) {
			service.stopAll();
		}
	}
	public static void pauseTask(final String id) {
		if(isConnected()) {
			service.pauseTask(id);
		}
	}
	
	public static void unbind(ServiceBinding binding) {
		
		// A null binding, or one already unbound, is ignored.
		if(binding == null) {
			return;
		}
		
		ContextWrapper wrapper = binding.context;
		
		DownloadServiceConnection connection = bindings.remove(wrapper);
		
		if(connection == null) {
			return;
		}
		
		wrapper.unbindService(connection);
		
		// The binder is kept while other contexts are still bound, so their calls keep working.
		if(bindings.isEmpty()) {
			service = null;
		}
	}
	
	public static boolean isConnected() {
		return service != null;
	}
	
	public static interface ConnectionListener {
		void onConnected();
	}
	
	private static class DownloadServiceConnection implements ServiceConnection {
		
		private ConnectionListener handler;
		
		public DownloadServiceConnection(ConnectionListener handler) {
			this.handler = handler;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			
			// Any other binder type is ignored, leaving isConnected false and the listeners still
			// queued.
			if(binder != null && binder instanceof IDownloadBinder) {
				
				service = (IDownloadBinder)binder;
				
				if(handler != null) {
					handler.onConnected();
				}
				
				// listeners added before the service was bound are registered now
				if(pendingListeners != null && pendingListeners.size() > 0) {
					
					for(DownloadListener listener : pendingListeners) {
						service.addTask(listener);
					}
					
					pendingListeners.clear();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Calls made after this return their default results until a new connection arrives.
			service = null;
		}
	}
	
	public static class ServiceBinding {
		
		/**
		 * The wrapper whose entry in bindings unbind removes.
		 */
		ContextWrapper context;
		
		ServiceBinding(ContextWrapper context) {
			this.context = context;
		}
	}
	
}
