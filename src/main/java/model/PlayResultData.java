package model;

import java.io.Serializable;

/**
 * What the play screen hands back to the kit screen (extra "intent_data"). Exactly one of the four
 * flags is set: replay the recording playbackName, play the device song songId (a MediaStore id),
 * loop the rhythm soundKey (raw sample tempo), or run the metronome (raw sample tempo). The play
 * screen gates only a loop (locked) by its lock.
 */
public final class PlayResultData implements Serializable {
    public final boolean isPlayback;
    public final boolean playSong;
    public final boolean locked;
    public final boolean metronome;
    public final Integer tempo;
    public final String soundKey;
    public final String playbackName;
    public final Long songId;

    public PlayResultData(boolean isPlayback, boolean playSong, boolean locked, boolean metronome, Integer tempo, String soundKey, String playbackName, Long songId) {
        this.isPlayback = isPlayback;
        this.playSong = playSong;
        this.locked = locked;
        this.metronome = metronome;
        this.tempo = tempo;
        this.soundKey = soundKey;
        this.playbackName = playbackName;
        this.songId = songId;
    }
}
