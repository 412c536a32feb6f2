/*
 * Holds the holiday text for the calendar header as twelve string arrays kept in one static
 * Vector. Each array has one element per day of its month, 28 for February, matching
 * CalendarScreen.daysPerMonth. Element day minus 1 holds that day's text, or an empty string when
 * there is none. The constructor adds the arrays in month order, so elementAt(0) is January,
 * matching Calendar.MONTH numbering.
 */
import java.util.Vector;

public final class HolidayData {
	
	/**
	 * Static and replaced on every construction. CalendarScreen creates one instance in its static
	 * initializer, reads elementAt(month) and casts the result back to String[].
	 */
	static Vector holidayLists;
	
	/**
	 * Element 0 is day 1, so the text at index 13 is shown when day 14 is selected.
	 */
	private static String[] januaryHolidays = 
	{
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Makarsankranti / Pongal)",
		"",
		"",
		"",
		"(Guru Gobind Singh\u2019s Birthday)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		""	
	};

	/**
	 * Only 28 entries. CalendarScreen keeps February's selected day within 28, and a larger day
	 * would index past the end of the array.
	 */
	private static String[] februaryHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Sri Panchami)",
		"(Vasant Panchami)",
		"",
		"",
		"",
		"(Shivaji Jayanti)",
		"",
		"",
		"",
		"",
		"",
		"(Guru Ravidas\u2019s Birthday)",
		"",
		"",
		""	
	};
	
	private static String[] marchHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"(Swami Dayananda Saraswati Jayanti)",
		"",
		"",
		"(Maha Shivaratri)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Holi)",
		"",
		"(Good Friday)",
		"",
		"(Easter)"
	};

	/**
	 * When several holidays fall on one day, they share one string, each in parentheses and joined
	 * by ", ", so the header shows them together.
	 */
	private static String[] aprilHolidays =
	{	
		"",
		"(Good Friday)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Hindi New Year / Gudi Padawa), (Telugu New Year / Ugadi)",
		"",
		"",
		"(Tamil New Year), (Baisakhi / Vishu)",
		"(Bengali New Year)",
		"",
		"",
		"",
		"",
		"(Ramanavami)",
		"",
		"",
		"",
		"(Mahavir Jayanti)",
		"(Hanuman Jayanti), (Buddha Purnima)",
		"",
		"",
		"",
		"",
		""
	};

	private static String[] mayHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Guru Rabindranath\u2019s Birthday)",
		"",
		"",
		"",
		"(Akshaya Tritiya)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Buddha Purnima)",
		"",
		"",
		"",
		""
	};

	private static String[] juneHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Savitri Pooja)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		""
	};

	private static String[] julyHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Puri Rath Yatra)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Guru Purnima)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		""
	};

	private static String[] augustHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Idu\u2019l Fitr)",
		"",
		"(Nag Panchami)",
		"",
		"",
		"",
		"(Indian Independence Day)",
		"",
		"",
		"(Parsi New Year\u2019s Day)",
		"",
		"(Raksha Bandhan)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Krishna Janmashtami)",
		"",
		"",
		""
		
	};

	private static String[] septemberHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Ganesh Chaturthi)",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Onam)",
		"",
		"",
		"",
		"(Pitr-paksha Begins)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		""
	};

	/**
	 * Entries are shown exactly as written, so any parentheses are part of the displayed text.
	 */
	private static String[] octoberHolidays =
	{	
		"",
		"Mahatma Gandhi\u2019s (Birthday)",
		"",
		"(Pitr-paksha Ends)",
		"(Navaratri Begins)",
		"",
		"",
		"",
		"",
		"",
		"(Durga Puja Begins)",
		"",
		"(Navaratri Ends)",
		"(Dusshera)",
		"",
		"(Eid-ul-Zuha (Bakrid))",
		"",
		"(Lakshmi Puja), (Maharishi Valmiki\u2019s Birthday)",
		"",
		"",
		"",
		"(Karwa Chauth)",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		""
	};

	private static String[] novemberHolidays =
	{	
		"(Dhan Teras)",
		"(Naraka Chaturdasi)",
		"(Diwali), (Govardhan Puja)",
		"",
		"(Bhai Duj)",
		"",
		"(Hindu Calendar New Year)",
		"(Pratihar Sashthi or Surya Sashthi (Chhat Puja))",
		"",
		"",
		"",
		"",
		"",
		"(Muharram)",
		"",
		"",
		"(Guru Nanak\u2019s B\u2019day), (Kartik Poornima)",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Guru Teg Bahadur\u2019s Martyrdom Day)",
		"",
		"",
		"",
		"",
		"",
		""
	};

	private static String[] decemberHolidays =
	{	
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"",
		"(Christmas Day)",
		"",
		"",
		"",
		"",
		"",
		""
	};
	/**
	 * The add order sets the month index: inserting or removing an array would shift every later
	 * month onto the wrong list.
	 */
	public HolidayData()	
	{
		holidayLists = new Vector();
		holidayLists.addElement(januaryHolidays);
		holidayLists.addElement(februaryHolidays);
		holidayLists.addElement(marchHolidays);
		holidayLists.addElement(aprilHolidays);
		holidayLists.addElement(mayHolidays);
		holidayLists.addElement(juneHolidays);
		holidayLists.addElement(julyHolidays);
		holidayLists.addElement(augustHolidays);
		holidayLists.addElement(septemberHolidays);
		holidayLists.addElement(octoberHolidays);
		holidayLists.addElement(novemberHolidays);
		holidayLists.addElement(decemberHolidays);
	}
}
