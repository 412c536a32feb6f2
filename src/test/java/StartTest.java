/*
 * Joins the MIDlet that CalendarTest.start runs and checks what it shows at start, then that
 * pausing and starting it again brings back the same canvas. The start test works out the expected
 * month and day from the clock, so it asserts before any key is pressed.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		CalendarTest.start();
	}

	@Test
	public void startShowsTodaySelectedInItsMonthOf2013() throws Exception
	{
		Calendar now = Calendar.getInstance();
		int month = now.get(Calendar.MONTH), today = now.get(Calendar.DAY_OF_MONTH);
		// Started on a leap day, Feb 28 is selected: 2013 has no Feb 29.
		now.set(2013, month, 1);
		// The cap matters only when today is past the end of the same month in 2013, as on Feb 29.
		today = Math.min(today, now.getActualMaximum(Calendar.DAY_OF_MONTH));
		assertSame(CalendarMidlet.canvas, CalendarTest.midlet.display.getCurrent());
		assertEquals(month, CalendarScreen.month);
		assertEquals(today, CalendarTest.screen.selectedDay);
		Image frame = CalendarTest.onEventThread(CalendarTest::paint);
		// A black selection fill would make hasNumber find ink whether or not the number was
		// drawn.
		assertNotEquals(0x000000, MonthTheme.selectionColor);
		assertEquals(MonthTheme.selectionColor, CalendarTest.cellColor(frame, month, today));
		assertTrue(CalendarTest.hasNumber(frame, month, today));
		// "About" at the left and "Exit" 2 px from the right edge, one line above the bottom.
		Font font = Font.getDefaultFont();
		int y = MainCanvas.height - font.getHeight() - 2;
		// A new mutable image starts white, so the reference holds only the black labels on white.
		Image labels = Image.createImage(MainCanvas.width, MainCanvas.height);
		Graphics g = labels.getGraphics();
		g.drawString("About", 2, y, Graphics.LEFT | Graphics.TOP);
		g.drawString("Exit", MainCanvas.width - font.stringWidth("Exit") - 2, y, Graphics.LEFT | Graphics.TOP);
		assertArrayEquals(CalendarTest.pixels(labels, 0, y, MainCanvas.width, font.getHeight()),
			CalendarTest.pixels(frame, 0, y, MainCanvas.width, font.getHeight()));
	}

	@Test
	public void resumeShowsTheCalendarAgainWithoutASecondStart() throws Exception
	{
		CalendarMidlet midlet = CalendarTest.midlet;
		MainCanvas canvas = CalendarMidlet.canvas;
		// The Form covers the canvas, so that startApp has to bring the canvas back itself; the
		// asserts then check that it reuses the same MainCanvas rather than building a new one.
		midlet.pauseApp();
		midlet.display.setCurrent(new Form("paused"));
		CalendarTest.onEventThread(() -> null);
		assertNotSame(canvas, midlet.display.getCurrent());
		midlet.startApp();
		CalendarTest.onEventThread(() -> null);
		assertSame(canvas, CalendarMidlet.canvas);
		assertSame(canvas, midlet.display.getCurrent());
	}
}
