/*
 * Receives RotationDetector updates; the listener reads the current angle through getAngle.
 */
package com.telvivo.sticker;

public interface OnRotationListener
{
	void onRotation(RotationDetector rotationDetector);
}
