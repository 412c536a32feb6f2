public final class DateParser
{
	/**
	 * The index of a month name from CalendarScreen.monthNames (0 for "Jan"), or -1 for any other
	 * text.
	 */
	static int parseMonth(String name)
	{
		for (int i = 0; i < CalendarScreen.monthNames.length; i++)
			if (CalendarScreen.monthNames[i].equals(name)) return i;
		return -1;
	}
}
