package com.evrodex;

/** Handles w2n connect links; the controller holds one. */
public final class OrufyConnectHandlerUtil {
}
