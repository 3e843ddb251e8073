/*
 * Holds process-wide download settings in one lazily created instance reached through getInstance;
 * callers fill it with setters and read it with getters. Until a setter runs, each field keeps its
 * Java default of 0, false or null. Setters and getters are not synchronized, so a value written
 * on one thread has no visibility guarantee for another.
 */
package app.task;

import java.util.Hashtable;

final class DownloadConfig
{
	private static DownloadConfig instance;
	private int retryCount;
	private int connectTimeout;
	private boolean wifiOnly;
	private boolean allowMobile;
	private long expireTime;
	private RequestPolicy policy;
	private boolean debug;
	private Hashtable<String, String> headers;
	private int priority;
	private boolean resumable;
	private NetworkType networkType;

	/**
	 * Synchronized so two threads racing on the first call cannot each create an instance.
	 */
	public static synchronized DownloadConfig getInstance()
	{
		if (instance == null) {
			instance = new DownloadConfig();
		}
		return instance;
	}

	// Allowed by default when no policy is set.
	public boolean isPolicyAllowed()
	{
		return (this.policy == null) || (this.policy.isPolicyAllowed());
	}

	/**
	 * Private so the only instance is the one getInstance creates.
	 */
	private DownloadConfig()
	{
	}

	public int getRetryCount()
	{
		return this.retryCount;
	}

	public int getPriority()
	{
		return this.priority;
	}

	public NetworkType getNetworkType()
	{
		return this.networkType;
	}

	public long getExpireTime()
	{
		return this.expireTime;
	}

	/**
	 * Returns the stored table itself, so changes made through it alter the shared configuration.
	 */
	public Hashtable<String, String> getHeaders()
	{
		return this.headers;
	}

	public int getConnectTimeout()
	{
		return this.connectTimeout;
	}

	public boolean isWifiOnly()
	{
		return this.wifiOnly;
	}

	public boolean isAllowMobile()
	{
		return this.allowMobile;
	}

	public boolean isResumable()
	{
		return this.resumable;
	}

	public void setWifiOnly(boolean wifiOnly)
	{
		this.wifiOnly = wifiOnly;
	}

	public void setRetryCount(int retryCount)
	{
		this.retryCount = retryCount;
	}

	public void setPriority(int priority)
	{
		this.priority = priority;
	}

	public void setAllowMobile(boolean allowMobile)
	{
		this.allowMobile = allowMobile;
	}

	public void setPolicy(RequestPolicy policy)
	{
		this.policy = policy;
	}

	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}

	public void setNetworkType(NetworkType networkType)
	{
		this.networkType = networkType;
	}

	public void setResumable(boolean resumable)
	{
		this.resumable = resumable;
	}

	public void setExpireTime(long expireTime)
	{
		this.expireTime = expireTime;
	}

	/**
	 * Keeps the caller's table by reference; null is accepted.
	 */
	public void setHeaders(Hashtable<String, String> headers)
	{
		this.headers = headers;
	}

	public void setConnectTimeout(int connectTimeout)
	{
		this.connectTimeout = connectTimeout;
	}
}
