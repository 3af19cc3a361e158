/*
 * Plays short sound effects through a SoundPool and a looping background track through a
 * MediaPlayer, both loaded once in the constructor. Callers pick an effect with a SOUND_ constant,
 * which indexes soundPoolIndex. Effects play only while MainApplication reports sound as enabled,
 * and the background track only while music is enabled.
 */
package fr.solsalia.android.albumcoverquiz;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundManager {
    private SoundPool soundPool;
    public static final int SOUND_RIGHT = 1;
    public static final int SOUND_WRONG = 2;
    public static final int SOUND_HIGHSCORE = 3;
    public static final int SOUND_END = 4;
    /**
     * Indexed directly by the SOUND_ constants 1 to 4, so slot 0 and the slots above 4 stay
     * unused.
     */
    private int[] soundPoolIndex = new int[16];
    private MediaPlayer mpLoop;

    private Context context;

    public SoundManager(Context context){
        this.context = context;
        initSounds();
    }

    private void initSounds() {
        // Allows up to 10 streams at once on the music stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);

        soundPoolIndex[SOUND_RIGHT] = soundPool.load(context, R.raw.right, 1);
        soundPoolIndex[SOUND_WRONG] = soundPool.load(context, R.raw.wrong, 2);
        //FIXME add real sounds
        soundPoolIndex[SOUND_HIGHSCORE] = soundPool.load(context, R.raw.highscore, 3);
        soundPoolIndex[SOUND_END] = soundPool.load(context, R.raw.end, 4);

        mpLoop = MediaPlayer.create(context, R.raw.background_tech);
        mpLoop.setLooping(true);
        // The background track plays at a fixed 0.3 on both channels, apart from the volume
        // scaling done in playSound.
        mpLoop.setVolume(0.3f, 0.3f);
    }

    public int playSound(int sound){
        return playSound(sound, false);
    }
    /**
     * The effect volume is the music stream's current level over its maximum, so for example 6 of
     * 15 plays at 0.4 on both sides; -1 is returned when sound is disabled.
     */
    public int playSound(int sound, boolean loop){
        int streamId = -1;
        if(MainApplication.isSoundActivated()){
            AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
            float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float streamVolume = streamVolumeCurrent / streamVolumeMax;

            // loop count: -1 repeats forever, 0 plays once
            streamId = soundPool.play(soundPoolIndex[sound], streamVolume, streamVolume, 1, loop?-1:0, 1f);
        }
        return streamId;
    }

    //FIXME use soundPool for background
    public void playBackgroundLoop() {
        // Playback resumes from the paused position, because stopBackgroundLoop only pauses the
        // player.
        if(MainApplication.isMusicActivated()){
            mpLoop.start();
        }
    }

    public void stopBackgroundLoop() {
        // Paused, not stopped, so that playBackgroundLoop can start it again.
        mpLoop.pause();
    }

}
