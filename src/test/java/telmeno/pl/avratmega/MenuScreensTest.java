/*
 * Opens each screen by clicking its menu item on the offline MainActivity and following the intent
 * that click fires. Each test then checks the screen's class and its text. The programming screen
 * is also followed one level further, into both tool screens.
 */
package telmeno.pl.avratmega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 6-8: the screens that MainActivity's menu opens. */
public class MenuScreensTest extends AppTest {

	static Activity openFromMenu(int item) throws Exception {
		MainActivity main = launch(false);
		// Runs the activity's own options-menu handler, as a tap on the item would.
		shadowOf(main).clickMenuItem(item);
		return startNext(main);
	}

	/** Asserts that the text view shows the words with its HTML rendered into bold spans. */
	static void assertRendered(Activity screen, int id, String words) {
		CharSequence text = ((TextView) screen.findViewById(id)).getText();
		assertTrue(text.toString(), text.toString().contains(words));
		assertFalse(text.toString(), text.toString().contains("<b>"));
		// The cast fails if the view holds plain unstyled text rather than a Spanned.
		assertTrue(((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length > 0);
	}

	@Test
	public void atmegaFamilyShowsItsText() throws Exception {
		Activity screen = openFromMenu(R.id.atmega_family);
		assertTrue(screen instanceof ATmegaFamily);
		assertRendered(screen, R.id.textView_ATmega_family, "8-bit AVR RISC cores");
	}

	@Test
	public void programmingAndDebuggingOpensAvrDragonAndJtagice3() throws Exception {
		Activity screen = openFromMenu(R.id.programming_debugging);
		assertTrue(screen instanceof ProgrammingAndDebugging);

		screen.findViewById(R.id.imageView_avr_dragon).performClick();
		// startNext takes the next intent not yet consumed, so each tap is followed before the
		// next one.
		Activity dragon = startNext(screen);
		assertTrue(dragon instanceof AVRdragon);
		// The title is plain text, so it is compared whole.
		assertEquals("AVR Dragon", ((TextView) dragon.findViewById(R.id.textView_AVR_Dragon)).getText().toString());
		assertRendered(dragon, R.id.textView_description_AVR_Dragon, "programmer and on-chip debugger");

		screen.findViewById(R.id.imageView_jtagice3).performClick();
		Activity jtagice3 = startNext(screen);
		assertTrue(jtagice3 instanceof JTAGICE3);
		assertEquals("JTAGICE3", ((TextView) jtagice3.findViewById(R.id.textView_JTAGICE3)).getText().toString());
		assertRendered(jtagice3, R.id.textView_description_JTAGICE3, "in-circuit debugger and programmer");
	}

	@Test
	public void aboutApplicationShowsItsText() throws Exception {
		Activity screen = openFromMenu(R.id.about_application);
		assertTrue(screen instanceof AboutApplication);
		assertRendered(screen, R.id.textView_aboutApplication, "Atmel AVR ATmega microcontrollers");
	}
}
