/*
 * Mutable per-download counters of sizes and errors, with no checks or locking; each field starts
 * at zero and setters accept any value, including negatives.
 */
package app.task;

class DownloadStats
{
	private long totalSize;
	private long offset;
	private long downloaded;
	private int errorCount;

	public long getDownloaded()
	{
		return this.downloaded;
	}

	public long getTotalSize()
	{
		return this.totalSize;
	}

	public int getErrorCount()
	{
		return this.errorCount;
	}

	public void setOffset(long offset)
	{
		this.offset = offset;
	}

	public void setDownloaded(long downloaded)
	{
		this.downloaded = downloaded;
	}

	public void setTotalSize(long totalSize)
	{
		this.totalSize = totalSize;
	}

	public void setErrorCount(int errorCount)
	{
		this.errorCount = errorCount;
	}
}
