/**
 * One line of entries.txt: a day's note. day and id are digits, month is written as in
 * CalendarScreen.monthNames and type is once, weekly, monthly or yearly.
 */
public final class HolidayEntry
{
	String id, day, month, type, text;
}
