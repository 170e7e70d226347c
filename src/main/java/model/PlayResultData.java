package model;

import java.io.Serializable;

/**
 * What the play screen hands back to the kit screen (extra "intent_data"). Exactly one of the four
 * flags is set: replay the recording playbackName, play the device song songId (a MediaStore id),
 * loop the rhythm loopName (raw sample tempo), or run the metronome (raw sample tempo).
 */
public final class PlayResultData implements Serializable {
    public final boolean isPlayback;
    public final boolean playSong;
    public final boolean loadLoop;
    /** The play screen's names: a loop is lock-gated by its name, the other picks are returned at once. */
    public final boolean locked;
    public final boolean hasResult;
    public final String soundKey;
    public final boolean metronome;
    public final Integer tempo;
    public final String loopName;
    public final String playbackName;
    public final Long songId;

    public PlayResultData(boolean isPlayback, boolean playSong, boolean loadLoop, boolean metronome, Integer tempo, String loopName, String playbackName, Long songId) {
        this.isPlayback = isPlayback;
        this.playSong = playSong;
        this.loadLoop = this.locked = loadLoop;
        this.hasResult = playSong;
        this.metronome = metronome;
        this.tempo = tempo;
        this.loopName = this.soundKey = loopName;
        this.playbackName = playbackName;
        this.songId = songId;
    }
}
