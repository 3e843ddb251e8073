/*
 * Static accessors that forward to ChannelConfig, plus an instance check on the build flavor;
 * getAppId returns the channel id, getChannel the storage directory name and getVersionName the
 * brand.
 */
package app.core2;

import app.core.ToastUtil.ChannelConfig;

/**
 * 游戏sdk相关功能
 */
public class GameSdk {
	private final static GameSdk INSTANCE = new GameSdk();

	private GameSdk() {
	}

	public static String getAppId() {
		return ChannelConfig.getChannelId();
	}

	public static String getChannel() {
		return ChannelConfig.getStorageDirName();
	}

	public boolean isSpecialGame() {
		String channel = ChannelConfig.getFlavor();
		return channel.equals("zeroGame") || channel.equals("btGame") || channel.equals("xiwan");
	}

	public static GameSdk getInstance() {
		return INSTANCE;
	}

	public static String getVersionName() {
		return ChannelConfig.getBrand();
	}
}
