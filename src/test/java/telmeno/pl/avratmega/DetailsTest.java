/*
 * Drives the path from list to details to photos: tap a row of the offline list, follow the intent
 * to SingleMenuItemActivity, tap its photo, then follow to PhotoActivity. Figures are checked as
 * substrings of the detail TextViews. The shown photo is identified by the resource id Robolectric
 * records for its drawable. MultiTouch is checked by reading the image matrix's translate and
 * scale entries after synthetic touch events.
 */
package telmeno.pl.avratmega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 4 and 5: a part's details, opened from the list, and its photos. */
public class DetailsTest extends AppTest {

	/** Taps the list's row at the given position and starts the details it asks for. */
	static SingleMenuItemActivity details(int position) throws Exception {
		MainActivity main = launch(false);
		// The click reaches the list's item listener, which fires the intent to the details
		// screen.
		shadowOf((ListView) main.findViewById(android.R.id.list)).performItemClick(position);
		SingleMenuItemActivity details = (SingleMenuItemActivity) startNext(main);
		// The details screen shows its own progress dialog while it loads.
		waitForDialogToClose();
		return details;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void tappedPartShowsItsOwnFiguresAndPhoto() throws Exception {
		// Position 0 of the bundled catalog is ATmega8 and position 3 is ATmega328.
		SingleMenuItemActivity atmega8 = details(0);
		assertEquals("ATmega8", text(atmega8, R.id.model_label));
		String memory = text(atmega8, R.id.textView_description_memory);
		assertTrue(memory, memory.contains("Flash: 8 KB") && memory.contains("RAM: 1 KB")
				&& memory.contains("EEPROM: 512 B"));
		assertTrue(text(atmega8, R.id.textView_description_pinouts).contains("I/O pins: 23"));
		String peripherals = text(atmega8, R.id.textView_description_peripherals);
		// "CAN: 0" checks that a zero value is still printed.
		assertTrue(peripherals, peripherals.contains("PWM Channels: 3") && peripherals.contains("CAN: 0"));
		String power = text(atmega8, R.id.textView_description_power);
		assertTrue(power, power.contains("(ATmega8L): 2.7 - 5.5 V") && power.contains("Power-down Mode: 0.5 µA"));
		assertTrue(text(atmega8, R.id.textView_description_speed_grades).contains("0 - 16 MHz (ATmega8)"));
		// A null drawable would mean the part's photo resource was never set.
		assertNotNull(((ImageView) atmega8.findViewById(R.id.member_image_View)).getDrawable());

		SingleMenuItemActivity atmega328 = details(3);
		assertEquals("ATmega328", text(atmega328, R.id.model_label));
		assertTrue(text(atmega328, R.id.textView_description_memory).contains("Flash: 32 KB"));
		assertTrue(text(atmega328, R.id.textView_description_peripherals).contains("PWM Channels: 6"));
	}

	/** Taps the photo in ATmega8's details, whose three photos are atmega81 to atmega83. */
	static PhotoActivity photos() throws Exception {
		SingleMenuItemActivity atmega8 = details(0);
		atmega8.findViewById(R.id.member_image_View).performClick();
		return (PhotoActivity) startNext(atmega8);
	}

	static int shownPhoto(PhotoActivity photos) {
		ImageView image = photos.findViewById(R.id.imageDisplay);
		// Gives the drawable resource id the image was created from, or 0 if it did not come from
		// one.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void arrowsStepThroughThePhotosAndStopAtBothEnds() throws Exception {
		PhotoActivity photos = photos();
		assertEquals(R.drawable.atmega81, shownPhoto(photos));
		photos.findViewById(R.id.imageView_left_arrow).performClick();
		// Left at the first photo stays on atmega81.
		assertEquals(R.drawable.atmega81, shownPhoto(photos));
		// The third right tap is already at the last photo and stays on atmega83.
		int[] right = {R.drawable.atmega82, R.drawable.atmega83, R.drawable.atmega83};
		for (int expected : right) {
			photos.findViewById(R.id.imageView_right_arrow).performClick();
			assertEquals(expected, shownPhoto(photos));
		}
		photos.findViewById(R.id.imageView_left_arrow).performClick();
		assertEquals(R.drawable.atmega82, shownPhoto(photos));
	}

	@Test
	public void oneFingerDragsAndTwoFingersZoom() throws Exception {
		ImageView image = photos().findViewById(R.id.imageDisplay);
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		// The move of (+30, +20) from the press point gives translation 30, 20 with scale left at
		// 1.
		touch(image, MotionEvent.ACTION_MOVE, 130, 120);
		touch(image, MotionEvent.ACTION_UP, 130, 120);
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		assertEquals(30, values[Matrix.MTRANS_X], 0.01);
		assertEquals(20, values[Matrix.MTRANS_Y], 0.01);
		assertEquals(1, values[Matrix.MSCALE_X], 0.01);

		// This gesture starts from the dragged matrix; translation does not touch the scale
		// entries checked below.
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		// Pointer index 1 is packed into the action bits, as Android does for a second finger. The
		// fingers start 100 px apart with their midpoint at (150, 100).
		touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
		// The fingers are now 200 px apart, so the scale is 200 / 100 = 2 about (150, 100).
		touch(image, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
		image.getImageMatrix().getValues(values);
		assertEquals(2, values[Matrix.MSCALE_X], 0.01);
		assertEquals(2, values[Matrix.MSCALE_Y], 0.01);
	}

	/** Sends a touch event with one or two fingers at the given x, y pairs. */
	static void touch(ImageView image, int action, float... xy) {
		// Coordinates come in x, y pairs; an odd trailing value is ignored.
		int fingers = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
		for (int i = 0; i < fingers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids 0..n-1 match the pointer indices that MultiTouch reads.
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now. The zeros and ones are meta state, button state,
		// x and y precision, device id, edge flags, source and flags. Dispatching passes the event
		// to the view's touch listener.
		image.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers, properties, coords,
				0, 0, 1, 1, 0, 0, 0, 0));
	}
}
