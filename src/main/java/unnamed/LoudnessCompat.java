package unnamed;

import android.media.LoudnessCodecController;

public final class LoudnessCompat {

    /** A controller for the audio session whose updates reach listener on the calling thread. */
    public static LoudnessCodecController create(int sessionId, LoudnessListener listener) {
        return LoudnessCodecController.create(sessionId, Runnable::run, listener);
    }
}
