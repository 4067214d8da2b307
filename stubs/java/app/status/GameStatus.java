// Stand-in: the status enum of a library data model that app.config.GameInfo holds (GameInfo sits
// beside the Firebase SDK settings models of app.config; that SDK is not on the class path); no
// caller reads a member or a constant.
package app.status;

public enum GameStatus {
}
