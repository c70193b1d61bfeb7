package unnamed;

import android.media.LoudnessCodecController;

/** Keeps the loudness parameters the platform proposes for each codec as they are. */
public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
