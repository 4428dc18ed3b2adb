/*
 * Tracks a two-finger twist from MotionEvents. The first pointer down and the next pointer down
 * fix a starting line between the fingers, and each move compares the current line with it, stores
 * the signed angle in degrees and notifies the listener. A pointer id of -1 means that slot is not
 * tracked, so lifting any extra pointer or cancelling stops updates until a new pointer comes
 * down.
 */
package com.telvivo.sticker;

import android.view.MotionEvent;

public class RotationDetector
{
	private OnRotationListener listener;
	private float firstX;
	private float firstY;
	private float secondX;
	private float secondY;

	private float angle;

	private int firstPointerId;
	private int secondPointerId;

	public RotationDetector(OnRotationListener listener)
	{
		this.listener = listener;
		firstPointerId = -1;
		secondPointerId = -1;
	}

	/**
	 * Returns the angle from the second line to the first in degrees, wrapped into -180..180. For
	 * example, a start line along +x and a current line along +y give 0 - 90 = -90, and a raw 350
	 * becomes -10.
	 */
	private float calculateAngle(float firstPosX1, float firstPosY1, float firstPosX2, float firstPosY2, float secondPosX1, float secondPosY1, float secondPosX2, float secondPosY2)
	{
		float first = (float)Math.atan2(firstPosY1 - firstPosY2, firstPosX1 - firstPosX2);
		float second = (float)Math.atan2(secondPosY1 - secondPosY2, secondPosX1 - secondPosX2);
		float angle = ((float)Math.toDegrees(first - second)) % 360;

		if (angle < -180.f)
			angle += 360.0f;
		if (angle > 180.f)
			angle -= 360.0f;

		return angle;
	}

	public float getAngle()
	{
		return angle;
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				firstPointerId = event.getPointerId(event.getActionIndex());
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// A later pointer down replaces the tracked second pointer, which restarts the
				// gesture from the new pair.
				secondPointerId = event.getPointerId(event.getActionIndex());
				int firstPointerIndex = event.findPointerIndex(firstPointerId);
				int secondPointerIndex = event.findPointerIndex(secondPointerId);
				int pointerCount = event.getPointerCount();
				// an invalid pointer pair drops the second pointer again
				if (firstPointerIndex < 0 || firstPointerIndex >= pointerCount)
				{
					secondPointerId = -1;
					break;
				}
				if (secondPointerIndex < 0 || secondPointerIndex >= pointerCount)
				{
					secondPointerId = -1;
					break;
				}

				// Positions are stored crosswise, the first finger in second* and the new finger
				// in first*, so the start line points from the first finger to the second, the
				// same direction as x2 - x1 on move.
				secondX = event.getX(firstPointerIndex);
				secondY = event.getY(firstPointerIndex);

				firstX = event.getX(secondPointerIndex);
				firstY = event.getY(secondPointerIndex);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				secondPointerId = -1;
				break;
			case MotionEvent.ACTION_UP:
				firstPointerId = -1;
				break;
			case MotionEvent.ACTION_MOVE:
			{
				if (firstPointerId == -1 || secondPointerId == -1)
					break;
				int firstPointer = event.findPointerIndex(firstPointerId);
				int secondPointer = event.findPointerIndex(secondPointerId);
				int pointerCount2 = event.getPointerCount();
				if (firstPointer < 0 || firstPointer >= pointerCount2)
					break;
				if (secondPointer < 0 || secondPointer >= pointerCount2)
					break;

				int fp = event.findPointerIndex(firstPointerId);
				float x1 = event.getX(fp);
				float y1 = event.getY(fp);

				int sp = event.findPointerIndex(secondPointerId);
				float x2 = event.getX(sp);
				float y2 = event.getY(sp);

				angle = calculateAngle(firstX, firstY, secondX, secondY, x2, y2, x1, y1);

				if (listener != null)
					listener.onRotation(this);

				break;
			}
			case MotionEvent.ACTION_CANCEL:
				firstPointerId = -1;
				secondPointerId = -1;
				break;
		}
		// Every event is reported as consumed, including the ones ignored above.
		return true;
	}
}
