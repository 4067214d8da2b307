/*
 * Three game categories whose lowercase constant names are the exact strings that name() returns
 * and valueOf() accepts.
 */
package app.game;

public enum GameType {
    game,
    starline,
    jackpot
}
