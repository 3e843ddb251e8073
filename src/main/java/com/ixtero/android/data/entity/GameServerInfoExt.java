package com.ixtero.android.data.entity;

/**
 * A game server of the cmd 10109 list: the server fields of GameDetailServicesInfo plus whether
 * the user has picked it in the list (local only, never sent).
 */
public class GameServerInfoExt extends GameDetailServicesInfo {

    private transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
