package com.evrodex;

/** The live preview screen's helper; the controller holds one. */
public final class W2NLivePreviewUtil {
}
