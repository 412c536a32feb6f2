/*
 * Starts the MIDlet headless once and drives its canvas through helpers that queue key presses and
 * paints on the display's event thread and wait for them. The midlet, the screen,
 * CalendarScreen.month and selectedDay are shared by every test and carry over between them, so
 * each test first calls select to reach a known month and day. The pixel helpers read painted
 * frames with alpha stripped, then compare them with reference drawings or probe the day cells of
 * a grid laid out for 2013.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator and drives its canvas as the emulator does: keys and paints on
 * the emulator's event thread, between the canvas's own repaints.
 */
public class CalendarTest
{
	static CalendarMidlet midlet;
	static CalendarScreen screen;

	@BeforeClass
	public static void start() throws Exception
	{
		// Record stores live in memory, and the MIDlet is loaded by the system class loader, so
		// the statics of MainCanvas and CalendarScreen read here are the ones the running MIDlet
		// sets.
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "CalendarMidlet"});
		midlet = MainCanvas.midlet;
		// The cast holds because the MainCanvas constructor always sets a CalendarScreen.
		screen = (CalendarScreen) CalendarMidlet.canvas.screen;
		// The display shows the canvas once the event thread has come to its setCurrent.
		onEventThread(() -> null);
	}

	static <T> T onEventThread(Callable<T> action) throws Exception
	{
		// callSerially queues the task behind the events already pending; get rethrows an action's
		// exception wrapped in an ExecutionException, and throws a TimeoutException after 5 s.
		FutureTask<T> task = new FutureTask<T>(action);
		midlet.display.callSerially(task);
		return task.get(5, TimeUnit.SECONDS);
	}

	static void press(int... keyCodes) throws Exception
	{
		// All the keys go in one serial call, so no repaint runs between them.
		onEventThread(() -> {
			for (int keyCode : keyCodes) CalendarMidlet.canvas.keyPressed(keyCode);
			return null;
		});
	}

	static int key(int gameAction)
	{
		// Tests send the device's code for a game action, which MainCanvas.keyPressed maps back
		// with getGameAction.
		return CalendarMidlet.canvas.getKeyCode(gameAction);
	}

	/** Paints the canvas into a new image; call it on the event thread. */
	static Image paint()
	{
		Image image = Image.createImage(MainCanvas.width, MainCanvas.height);
		CalendarMidlet.canvas.paint(image.getGraphics());
		return image;
	}

	static int[] pixels(Image image, int x, int y, int width, int height)
	{
		int[] rgb = new int[width * height];
		image.getRGB(rgb, 0, width, x, y, width, height);
		// getRGB gives ARGB; masking off alpha lets pixels compare with 0xRRGGBB constants such as
		// MonthTheme's colours, and row y starts at index y * width.
		for (int i = 0; i < rgb.length; i++) rgb[i] &= 0xffffff;
		return rgb;
	}

	static boolean hasInk(Image image, int x, int y, int width, int height)
	{
		// Ink means a pure black pixel, the colour Resources.drawText uses.
		for (int rgb : pixels(image, x, y, width, height)) if (rgb == 0) return true;
		return false;
	}

	/** The top left corner inside the cell of a day of 2013, from the weekday of the 1st. */
	static int[] cell(int month, int day)
	{
		Calendar first = Calendar.getInstance();
		first.set(2013, month, 1);
		// DAY_OF_WEEK is 1 for Sunday, so Sunday is column 0 and the grid has 7 columns of 22 px
		// and rows of 16 px. Jan 1 2013 is a Tuesday (3), so day 1 lands in cell 2 at (73, 89),
		// and day 31 in cell 32 at (117, 153).
		int cell = first.get(Calendar.DAY_OF_WEEK) - 2 + day;
		return new int[] {29 + cell % 7 * 22, 89 + cell / 7 * 16};
	}

	static int cellColor(Image frame, int month, int day)
	{
		int[] at = cell(month, day);
		// One pixel at the cell's corner gives the fill behind the number.
		return pixels(frame, at[0], at[1], 1, 1)[0];
	}

	static boolean hasNumber(Image frame, int month, int day)
	{
		int[] at = cell(month, day);
		// Looks for digits in a 12x10 box one pixel inside the corner.
		return hasInk(frame, at[0] + 1, at[1] + 1, 12, 10);
	}

	/** Shows a month (0 for January) with one of its days selected. */
	static void select(int month, int day) throws Exception
	{
		// A month change selects day 1, so one press always happens, even when the month already
		// matches; up to 11 more then cycle to the target month, and RIGHT presses step from day 1
		// to the wanted day.
		press(Canvas.KEY_NUM9);
		for (int i = 0; i < 11 && CalendarScreen.month != month; i++) press(Canvas.KEY_NUM9);
		for (int i = 1; i < day; i++) press(key(Canvas.RIGHT));
		assertEquals(month, CalendarScreen.month);
		assertEquals(day, screen.selectedDay);
	}

	@Test
	public void headerShowsMonthYearAndTheSelectedDaysCaption() throws Exception
	{
		select(11, 25);
		Image frame = onEventThread(CalendarTest::paint);
		Image expected = Image.createImage(MainCanvas.width, MainCanvas.height);
		Graphics g = expected.getGraphics();
		// The bar is the default font's height plus 6; a new Graphics draws in black, so fillRect
		// paints the bar black before the caption is drawn in blue.
		int height = Font.getDefaultFont().getHeight() + 6;
		g.fillRect(0, 0, MainCanvas.width, height);
		g.setColor(0x0000ff);
		g.drawString("Dec 2013  (Christmas Day)", MainCanvas.width / 2, 1, Graphics.HCENTER | Graphics.TOP);
		assertArrayEquals(pixels(expected, 0, 0, MainCanvas.width, height), pixels(frame, 0, 0, MainCanvas.width, height));
	}

	@Test
	public void headerWiderThanTheScreenScrollsFourPixelsAPaint() throws Exception
	{
		select(10, 9);
		// Nov 9's header fits and leaves the scroll at 0; Nov 8's is wider than the screen.
		Image[] frames = onEventThread(() -> {
			// This paint is thrown away; only the two paints after the key press are compared.
			paint();
			CalendarMidlet.canvas.keyPressed(key(Canvas.LEFT));
			return new Image[] {paint(), paint()};
		});
		int width = MainCanvas.width, height = Font.getDefaultFont().getHeight() + 6;
		int[] first = pixels(frames[0], 0, 0, width, height), second = pixels(frames[1], 0, 0, width, height);
		assertFalse(Arrays.equals(first, second));
		// Each pixel of the second frame must equal the one 4 px to its right in the first, so the
		// header moved 4 px left between the paints.
		for (int y = 0; y < height; y++)
			for (int x = 0; x + 4 < width; x++) assertEquals(first[y * width + x + 4], second[y * width + x]);
	}

	@Test
	public void dayMovesSelectDayOneOfTheNextOrPreviousMonthPastTheMonthsEnds() throws Exception
	{
		select(0, 30);
		press(key(Canvas.RIGHT));
		Image frame = onEventThread(CalendarTest::paint);
		assertEquals(MonthTheme.selectionColor, cellColor(frame, 0, 31));
		assertNotEquals(MonthTheme.selectionColor, cellColor(frame, 0, 30));
		// Each row: a key, then the month and the day that it selects.
		int[][] moves = {{Canvas.KEY_NUM6, 1, 1}, {key(Canvas.DOWN), 1, 8}, {Canvas.KEY_NUM8, 1, 15},
			{Canvas.KEY_NUM8, 1, 22}, {Canvas.KEY_NUM8, 2, 1}, {key(Canvas.LEFT), 1, 1}, {Canvas.KEY_NUM6, 1, 2},
			{Canvas.KEY_NUM4, 1, 1}, {Canvas.KEY_NUM2, 0, 1}, {Canvas.KEY_NUM8, 0, 8}, {key(Canvas.UP), 0, 1}};
		// Going past the month's end or start selects day 1 of the next or previous month: 22 + 7
		// passes Feb 28 and gives Mar 1, and LEFT from Mar 1 gives Feb 1, not Feb 28.
		for (int[] move : moves)
		{
			press(move[0]);
			assertEquals(move[1], CalendarScreen.month);
			assertEquals(move[2], screen.selectedDay);
		}
	}

	@Test
	public void monthKeysWrapWithinTheYearAndApplyTheMonthsTheme() throws Exception
	{
		select(11, 20);
		int decemberColor = MonthTheme.selectionColor;
		Image decemberImage = MonthTheme.monthImage;
		// From December the month wraps to January.
		press(Canvas.KEY_NUM9);
		assertEquals(0, CalendarScreen.month);
		assertEquals(1, screen.selectedDay);
		assertEquals("/month1.png", MonthTheme.monthImagePath);
		assertNotSame(decemberImage, MonthTheme.monthImage);
		assertNotEquals(decemberColor, MonthTheme.selectionColor);
		assertEquals(MonthTheme.selectionColor, cellColor(onEventThread(CalendarTest::paint), 0, 1));
		press(Canvas.KEY_NUM7);
		assertEquals(11, CalendarScreen.month);
		assertEquals("/month12.png", MonthTheme.monthImagePath);
		assertEquals(decemberColor, MonthTheme.selectionColor);
	}

	@Test
	public void entryDayShowsItsNoteAndTheWholeGrid() throws Exception
	{
		HolidayEntry entry = (HolidayEntry) Resources.holidayEntries.elementAt(0);
		int month = DateParser.parseMonth(entry.month), day = Integer.parseInt(entry.day);
		select(month, day);
		Image frame = onEventThread(CalendarTest::paint);
		// A selected day with a note shows a box whose corner at (41, 45) has the selection fill
		// and whose inside holds black text.
		assertEquals(MonthTheme.selectionColor, pixels(frame, 41, 45, 1, 1)[0]);
		assertTrue(hasInk(frame, 42, 46, 97, 13));
		assertTrue(hasNumber(frame, month, day));
		// The month's last day has its number too, so the grid is drawn to the end.
		assertTrue(hasNumber(frame, month, CalendarScreen.daysPerMonth[month]));
		press(key(Canvas.RIGHT));
		// The corner turns white only if the day after the first entry has no note of its own.
		assertEquals(0xffffff, pixels(onEventThread(CalendarTest::paint), 41, 45, 1, 1)[0]);
	}

	@Test
	public void parsersReadTheEntriesMonthsAndTypesAndRejectOtherWords()
	{
		assertEquals(0, DateParser.parseMonth("Jan"));
		// Names must match monthNames exactly: "Sept" is accepted and "Sep" is not.
		assertEquals(8, DateParser.parseMonth("Sept"));
		assertEquals(-1, DateParser.parseMonth("Sep"));
		assertEquals(0, RecurrenceParser.parseType("once"));
		assertEquals(3, RecurrenceParser.parseType("yearly"));
		assertEquals(-1, RecurrenceParser.parseType("daily"));
	}
}
