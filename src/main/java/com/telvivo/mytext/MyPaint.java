/*
 * Anti-aliased Paint that can be written to and rebuilt from a Parcel. writeToParcel first
 * refreshes the color, textSize, align and alpha fields from the live paint and then writes them
 * in that order; the Parcel constructor reads them back in the same order and applies them.
 * Alignment travels as an int code through alignToCode and alignFromCode.
 */
package com.telvivo.mytext;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@SuppressWarnings("rawtypes")
public class MyPaint extends android.graphics.Paint implements Parcelable,
		Serializable {

	int color;
	float textSize;
	int align;
	int alpha;

	public MyPaint() {
		super();
		super.setAntiAlias(true);

	}

	public MyPaint(MyPaint other) {
		super(other);
		color = other.color;
		textSize = other.textSize;

		// Alignment is copied through its code, so an unmatched alignment comes out as LEFT.
		align = MyPaint.alignToCode(other);
		this.setTextAlign(MyPaint.alignFromCode(align));

		super.setAntiAlias(true);

	}

	public MyPaint(Parcel parcel) {


		color = parcel.readInt();
		textSize = parcel.readFloat();
		super.setColor(color);
		super.setTextSize(textSize);

		super.setAntiAlias(true);
		// If either trailing read throws, that field stays unset and the paint keeps its default
		// for it.
		try {
			align = parcel.readInt();
			super.setTextAlign(MyPaint.alignFromCode(align));
		} catch (Exception e) {

		}

		try {
			alpha = parcel.readInt();
			super.setAlpha(alpha);
		} catch (Exception e) {

		}

	}

	// Maps the text alignment to a code: 0 left, 1 center, 2 right
	public static int alignToCode(Paint paint) {
		Align align = paint.getTextAlign();
		if (align == Align.RIGHT) {
			return 2;
		} else if (align == Align.CENTER) {
			return 1;
		} else if (align == Align.LEFT) {
			return 0;
		}
		// A null or unmatched alignment maps to 0, which alignFromCode turns into LEFT; CENTER
		// maps to 1 and back to CENTER.
		return 0;
	}

	public static Align alignFromCode(int align) {
		Align result = Align.LEFT;
		if (align == 2) {
			result = Align.RIGHT;
		} else if (align == 1) {
			result = Align.CENTER;
		} else if (align == 0) {
			result = Align.LEFT;
		}
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		color = super.getColor();
		textSize = super.getTextSize();
		align = MyPaint.alignToCode(this);
		alpha = this.getAlpha();
		dest.writeInt(color);
		dest.writeFloat(textSize);
		dest.writeInt(align);
		dest.writeInt(alpha);
	}

	public static final Parcelable.Creator CREATOR = new MyPaintCreator();

}
