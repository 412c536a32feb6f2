import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The images and the day entries that the screens draw, loaded from the jar, and the text drawing.
 */
public final class Resources
{
	static Image dayCellImage;
	/** The HolidayEntry of each line of entries.txt, in file order. */
	static Vector holidayEntries = new Vector();

	private static String entries;
	private static int at;

	static void load() throws IOException
	{
		dayCellImage = Image.createImage("/daycell.png");
		MainCanvas.upIcon = Image.createImage("/up.png");
		MainCanvas.downIcon = Image.createImage("/down.png");
		MainCanvas.leftIcon = Image.createImage("/left.png");
		MainCanvas.rightIcon = Image.createImage("/right.png");

		// One entry a line: id|day|month|type|text, each line ended by a newline.
		Reader reader = new InputStreamReader(Resources.class.getResourceAsStream("/entries.txt"), "UTF-8");
		StringBuffer text = new StringBuffer();
		for (int c; (c = reader.read()) != -1; ) text.append((char) c);
		reader.close();
		entries = text.toString();
		for (at = 0; at < entries.length(); )
		{
			HolidayEntry entry = new HolidayEntry();
			entry.id = nextField('|');
			entry.day = nextField('|');
			entry.month = nextField('|');
			entry.type = nextField('|');
			entry.text = nextField('\n');
			holidayEntries.addElement(entry);
		}
	}

	private static String nextField(char end)
	{
		int stop = entries.indexOf(end, at);
		String field = entries.substring(at, stop);
		at = stop + 1;
		return field;
	}

	static void drawText(String text, int x, int y, Graphics g)
	{
		drawText(text, x, y, g, Font.STYLE_PLAIN);
	}

	/** Draws text in black at x, y (its top left) in the small system font of the given style. */
	static void drawText(String text, int x, int y, Graphics g, int style)
	{
		g.setColor(0x000000);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL));
		g.drawString(text, x, y, Graphics.LEFT | Graphics.TOP);
	}
}
