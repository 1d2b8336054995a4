/*
 * Declares the playback calls a player must offer: set volume, play and stop.
 */
package app.player;

public interface PlayerControls {

    void setVolume(float volume);

    void play();
    void stop();

}
