package com.ixtero.android.data.entity;

/**
 * An app of the "猜你喜欢" (guess you like) list, shown below a player's games. It carries the
 * same fields as AppInfo; the type tells the list to lay it out as a guess.
 */
public class AppInfoGuessLike extends AppInfo {
}
