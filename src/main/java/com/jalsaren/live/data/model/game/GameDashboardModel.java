/*
 * Serializable holder for one dashboard entry: a name, a game type, and two ints for background
 * and drawable. All are set in the constructor, and all but gameType can be changed later through
 * setters.
 */
package com.jalsaren.live.data.model.game;

import java.io.Serializable;

import app.game.GameType;

public class GameDashboardModel implements Serializable {

    String gameName;
    int background;
    int drawable;

    GameType gameType;

    public GameDashboardModel(String gameName, GameType gameType, int background, int drawable){
        this.gameName = gameName;
        this.gameType = gameType;
        this.background = background;
        this.drawable = drawable;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    /**
     * Returns the type's name() string, not the type itself, and a null gameType throws
     * NullPointerException here.
     */
    public String getGameType() {
        return gameType.name();
    }
}
