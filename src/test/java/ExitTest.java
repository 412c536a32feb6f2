import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitKeyStopsTheCalendarAndEndsTheMidletSixtyPaintsLater() throws Exception
	{
		CalendarTest.start();
		CalendarTest.press(MainCanvas.softKeyRight);
		Image frame = CalendarTest.onEventThread(CalendarTest::paint);
		// Only the white backdrop is drawn, where the header was black.
		assertEquals(0xffffff, CalendarTest.pixels(frame, 0, 0, 1, 1)[0]);
		assertFalse(MIDletBridge.getMIDletContext().isLauncher());
		// The canvas repaints itself 20 times a second, so 60 paints take about 3 s.
		for (int i = 0; i < 200 && !MIDletBridge.getMIDletContext().isLauncher(); i++) Thread.sleep(50);
		assertTrue(MIDletBridge.getMIDletContext().isLauncher());
	}
}
