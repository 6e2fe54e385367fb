/*
 * Stand-in for toro (im.ene.toro), which no registry serves: where a player stands (window and
 * position), so that it can resume there.
 */
package im.ene.toro.media;

public class PlaybackInfo {

    private final int resumeWindow;
    private final long resumePosition;

    /** At the start of the first window. */
    public PlaybackInfo() {
        // toro's own default leaves the window and position unset instead.
        this(0, 0L);
    }

    public PlaybackInfo(int resumeWindow, long resumePosition) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public long getResumePosition() {
        return resumePosition;
    }
}
