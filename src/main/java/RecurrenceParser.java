public final class RecurrenceParser
{
	private static String[] types = {"once", "weekly", "monthly", "yearly"};

	/**
	 * once 0, weekly 1, monthly 2, yearly 3, and -1 for any other word.
	 */
	static int parseType(String type)
	{
		for (int i = 0; i < types.length; i++)
			if (types[i].equals(type)) return i;
		return -1;
	}
}
