/*
 * Stand-in for toro (im.ene.toro), which no registry serves: only the listener type the app
 * implements; it takes every event of exoplayer 2.14.2's Player.Listener.
 */
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.Player;

public interface Playable {

    interface EventListener extends Player.Listener {
    }
}
