import javax.microedition.lcdui.Image;

/**
 * The look of the month shown: its backdrop and the fills behind today's and the selected day's
 * number.
 */
public final class MonthTheme
{
	static int todayColor, selectionColor;
	static String monthImagePath;
	static Image monthImage;

	/** Today's colour, then the selection colour, for each month from January. */
	private static int[] colors =
	{
		0x99ccff, 0xffcc66, 0xff99cc, 0x99ff99, 0x66cc66, 0xffff66, 0xffcc99, 0x99ccff,
		0xccff99, 0xff9999, 0xffff99, 0x66ccff, 0xff9966, 0xccccff, 0xffcc66, 0x99ffcc,
		0x99cc66, 0xffcc99, 0xffcc33, 0xcc99ff, 0xcc9966, 0x99ff99, 0xff6666, 0x99ff99
	};

	static void selectMonth(int month)
	{
		monthImagePath = "/month" + (month + 1) + ".png";
	}

	static void applyTheme(int month)
	{
		todayColor = colors[2 * month];
		selectionColor = colors[2 * month + 1];
	}
}
