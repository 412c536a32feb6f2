/*
 * Draws a month calendar with a holiday header and lets the keypad move the selected day and
 * month. The constructor fixes the year, selects today and works out where day 1 falls. paint
 * draws the header, soft keys, weekday row and a six-by-seven day grid from static month state
 * that keyPressed and changeMonth update. Day text comes from HolidayData's per-month arrays and
 * from Resources.holidayEntries. Pressing the right soft key sets mode 1, where paint counts
 * frames and then calls exitMIDlet.
 */
import java.io.IOException;
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CalendarScreen extends BaseScreen {
	
    /**
     * February is always 28; these lengths bound the selected day, the grid's last day and the
     * holiday index.
     */
    static int[] daysPerMonth =         {31,28,31,30,31,30,31,31,30,31,30,31};
    static String[] monthNames =     {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
    private static String[] monthNotes = {"", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Index 0 is blank so that indices 1 to 7 line up with Calendar.DAY_OF_WEEK, where Sunday is
     * 1; drawWeekdayNames starts at 1.
     */
    static String[] weekdayNames =   {" ", "SU", "MO", "TU", "WE", "TH", "FR", "SA"};

    private static HolidayData holidayData=new HolidayData();
    
	private int scrollX = 0;
	private Calendar calendar;
	private int todayMonth;
	private MenuList menu=null;
	static int mode;
	
	static int today;
    /**
     * firstCell is the day number held by the grid's first cell, which is zero or negative when
     * the month starts after Sunday. currentDay is the counter that drawDays advances cell by
     * cell.
     */
    static int year, month, startWeekday, firstCell, currentDay, daysInMonth;
    int selectedDay;
    private int modeTimer,xOffset;
    private boolean holidayShown;   
	
    boolean dirty;
    
	public CalendarScreen() {
		
		calendar=Calendar.getInstance();	
		today=calendar.get(Calendar.DAY_OF_MONTH);
		month=calendar.get(Calendar.MONTH);
		todayMonth=month;
		year=2013;
		// 2013 has no Feb 29, so a leap day selects Feb 28.
		selectDay(Math.min(today, daysPerMonth[month]));
		computeMonthStart();
		
		menu=new MenuList(0);
		menu.add(1,"help");
		menu.add(2,"reminder");
		menu.add(3,"world time");
		menu.add(4,"day calculator");
		setMenu(menu);
		
		holidayShown=false;
		modeTimer=0;
		CalendarScreen.mode=0;
	} 
	
	private void selectDay(int day)
    {
      this.selectedDay=day;
    }
    
    /**
     * Turns the weekday of day 1 into the first cell's value. Example: a month starting on
     * Wednesday gives DAY_OF_WEEK 4, so firstCell is 2 - 4 = -2; cells 0 to 2 hold -2, -1 and 0
     * and stay blank, and day 1 falls in column 3 under WE.
     */
    private void computeMonthStart()
    {	
        Calendar c=Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.YEAR, year);
        startWeekday = c.get(Calendar.DAY_OF_WEEK);
        firstCell = 2 - startWeekday;
        currentDay = firstCell;
        daysInMonth = daysPerMonth[month];
    }
    

     final void paint(Graphics g) 
    {
		if(CalendarScreen.mode==0)
		{
			g.setColor(0x000000);
	        int fontHeight = Font.getDefaultFont().getHeight();
	        g.fillRect(0,0,MainCanvas.width, fontHeight + 6);
	
	        g.setColor(0x0000ff);

	        // holidayLists is indexed by month (0 is January) and each array by day minus 1, so
	        // selectedDay 14 reads element 13.
	        String holidays[] = (String[]) holidayData.holidayLists.elementAt(month);
	        String holidayMessage = monthNames[month] + " " + year + " " + monthNotes[month] + " " + holidays[selectedDay - 1];
	        int textWidth; 
	
	        // Text wider than the screen moves left 4 pixels per paint until it reaches
	        // -textWidth, then restarts at the right edge. Example: with width 176 and textWidth
	        // 300, it goes 0, -4 and so on to -300 after 75 paints, and the next paint puts it at
	        // 176.
	        if ((textWidth = Font.getDefaultFont().stringWidth(holidayMessage)) > MainCanvas.width)
	        {
	            g.drawString(holidayMessage, scrollX, 1, Graphics.LEFT | Graphics.TOP);
	            if (scrollX > (-textWidth)) scrollX -= 4; else scrollX = MainCanvas.width;
	        }
	        else
	        {
	            scrollX = 0;
	            g.drawString(holidayMessage, MainCanvas.width >> 1, 1, Graphics.HCENTER | Graphics.TOP);
	        }
	            
	        g.drawImage(MainCanvas.upIcon, MainCanvas.width / 2 - 8, MainCanvas.height - 40, Graphics.LEFT | Graphics.TOP);
	        g.drawImage(MainCanvas.downIcon, MainCanvas.width / 2 - 8, MainCanvas.height - 18, Graphics.LEFT | Graphics.TOP);
	        g.drawImage(MainCanvas.leftIcon, MainCanvas.width / 2 - 36, MainCanvas.height - 28, Graphics.LEFT | Graphics.TOP);
	        g.drawImage(MainCanvas.rightIcon, MainCanvas.width / 2 + 20, MainCanvas.height - 28, Graphics.LEFT | Graphics.TOP);
	        
	        
	        drawSoftKeys(g);
	        drawWeekdayNames(g);
	    	drawDays(g);
		}
		else if(CalendarScreen.mode==1){
			// Counts paints in mode 1; from the 60th paint on, exitMIDlet is called.
			modeTimer++;
			if(modeTimer>=60){
				MainCanvas.midlet.exitMIDlet();
			}
		
		}
       
    }
    
     private void drawSoftKeys(Graphics g)
     {
    	 
    	 xOffset=0;
			
		 // Resets the clip to the whole screen. drawDays narrows it for a day entry's type and
		 // widens it again.
		 g.setClip(0,0,MainCanvas.width,MainCanvas.height);
			
			// Seven cell backgrounds, 22 pixels apart from x 27, sit under the weekday names that
			// drawWeekdayNames writes at 28 + 22 per column.
			for(int i = 0; i < 7; i++)
			{
				g.drawImage(Resources.dayCellImage,27+xOffset,70,Graphics.LEFT | Graphics.TOP);
				xOffset+=(15+7);
			}
			g.setColor(0);
			int exitX = MainCanvas.width-Font.getDefaultFont().stringWidth("Exit")-2;
			int softKeyY = MainCanvas.height - Font.getDefaultFont().getHeight() - 2;
			g.drawString("About",2,softKeyY,Graphics.LEFT | Graphics.TOP);
			g.drawString("Exit", exitX, softKeyY, Graphics.LEFT | Graphics.TOP);
     }
     
     private static void drawWeekdayNames(Graphics g)
     {
         for (int n = 1; n < weekdayNames.length; n++) Resources.drawText(weekdayNames[n], 28 + (n - 1) * 22, 72, g);
     }

     
     /**
      * Walks six rows of seven cells, with cell (n, m) at x 28 + 22m and y 88 + 16n, and takes day
      * numbers from the static currentDay. Cells whose value is zero or less only advance the
      * counter. Once the counter passes daysInMonth, it is set back to firstCell and the method
      * returns, ready for the next paint. firstCell is at least -5 and a month has at most 31
      * days, so day 31 is reached by the 37th of 42 cells and the reset always happens.
      */
     private void drawDays(Graphics g)
     {
         for (int n = 0; n < 6; n++)
         {
             for (int m = 0; m < 7; m++)
             {
                   if (currentDay > 0)
                {
                       // Only the month is compared with today's, because the year never changes.
                       if ((currentDay == today) && (month == todayMonth))
                    {
                           g.setColor(MonthTheme.todayColor);
                           g.fillRect(28 + m * 22, 88 + (n << 4), 15, 13);
                    }

                       if (currentDay == selectedDay)
                       {
                           g.setColor(MonthTheme.selectionColor); 
                           g.fillRect(28 + m * 22, 88 + (n << 4), 15, 13);
                        g.setColor(0x000000);
                        g.drawRect(28 + m * 22, 88 + (n << 4), 15, 13);
                        // Uses the first Resources.holidayEntries item whose day and month match
                        // the selected day. It draws that item's text in a box at (40, 44), and
                        // the break skips any later matches.
                        for(int i=0;i<Resources.holidayEntries.size(); i++)
                        {
                            HolidayEntry entry = ((HolidayEntry)Resources.holidayEntries.elementAt(i));
                            if( selectedDay == Integer.parseInt(entry.day) && month == DateParser.parseMonth(entry.month) )
                            {
                                g.setColor(MonthTheme.selectionColor); 
                                g.fillRect(40,44,100,16); 
                                g.setColor(0x000000);
                                g.drawRect(40,44,100,16);
                                Resources.drawText(entry.text, 40 + 2, 44 + 6 , g,1);
                                // Each entry type from 0 to 3 sets its own clip rectangle at x 10,
                                // and the full-screen clip is restored before the next cell is
                                // drawn.
                                if(RecurrenceParser.parseType(entry.type)==0)
                                {
                        	        g.setClip(10,44,15,17);
                        	        if(!holidayShown)
                        	        {
	                        	        Integer.parseInt(entry.id);
	                        	        holidayShown=true;
                        	        }
                                }
                                else if(RecurrenceParser.parseType(entry.type)==1)
                                {
                        	        g.setClip(10,44,21,15);
                        	        if(!holidayShown)
                        	        {
	                        	        Integer.parseInt(entry.id);
	                        	        holidayShown=true;
                        	        }
                                }
                                else if(RecurrenceParser.parseType(entry.type)==2)
                                {
                        	        g.setClip(10,44,17,14);
                        	        if(!holidayShown)
                        	        {
	                        	        Integer.parseInt(entry.id);
	                        	        holidayShown=true;
                        	        }
                                }
                                else if(RecurrenceParser.parseType(entry.type)==3)
                                {
                        	        g.setClip(10,44,20,16);
                        	        if(!holidayShown)
                        	        {
	                        	        Integer.parseInt(entry.id);
	                        	        holidayShown=true;
                        	        }
                                }
                                g.setClip(0,0,MainCanvas.width,MainCanvas.height);
                        	    break;
                            }
                        }
                    }

                    // One-digit numbers start 2 pixels further right than two-digit ones, so both
                    // sit near the cell centre.
                    if (currentDay < 10)
                    {
                        Resources.drawText(Integer.toString(currentDay++), 31 + m * 22, 91 + (n << 4), g);
                    }
                    else
                    {
                        Resources.drawText(Integer.toString(currentDay++), 29 + m * 22, 91 + (n << 4), g);
                    }                       
                }
                else
                    currentDay++;
                 
                if (currentDay > daysInMonth)
                {
                     currentDay = firstCell;
                    return;
                }
             }	        
         }
     }
     
     private void changeMonth(int direction)
     {
         // A direction of 0 moves forward and any other value moves back. Both wrap between
         // December and January without changing year.
         if (direction == 0)
         {
             if (++month > 11) month = 0;
         }
         else
         {
             if (--month < 0) month = 11;
         }
         computeMonthStart();
         // Every month change, including a backward one, selects day 1, so stepping left from day
         // 1 of a month opens the previous month on day 1, not on its last day.
         selectedDay = 1;
         MonthTheme.selectMonth(month);
         try
         {
             MonthTheme.monthImage=Image.createImage(MonthTheme.monthImagePath);
         }
         catch (IOException e)
         {
             // Keeps the backdrop it had.
         }
         MonthTheme.applyTheme(month);
     }

     /**
      * Keys 7 and 9 move one month back or forward. The arrows or 4, 6, 2 and 8 move one day or
      * one week, and crossing either end of the month goes through changeMonth. Every branch
      * except the fire/left-soft-key one clears holidayShown.
      */
     public final void keyPressed(int keyCode,int action) 
     {
         if ((keyCode == Canvas.KEY_NUM7))
         {
        	 holidayShown=false;
             changeMonth(1);
         }
         else if ((keyCode == Canvas.KEY_NUM9))
         {
        	 holidayShown=false;
             changeMonth(0);
         }
         else if ((action == Canvas.RIGHT) || (keyCode == Canvas.KEY_NUM6))
         {
        	 holidayShown=false;
             // Example: on day 31 of a 31-day month, right makes 32, which is past the limit, so
             // the next month opens.
             if (++selectedDay > daysPerMonth[month]) { changeMonth(0); return; } 
         }
         else if ((action == Canvas.LEFT) || (keyCode == Canvas.KEY_NUM4))
         {
        	 holidayShown=false;
             if (--selectedDay <= 0) { changeMonth(1); return; } 
         }
         else if ((action == Canvas.UP) || (keyCode == Canvas.KEY_NUM2))
         {
        	 holidayShown=false;
             // Example: from day 5, up gives -2, so the previous month opens on day 1.
             selectedDay -= 7;
             if (selectedDay <= 0) { changeMonth(1); return; } 
         }
         else if ((action == Canvas.DOWN) || (keyCode == Canvas.KEY_NUM8))
         {
             holidayShown=false;
			 selectedDay += 7;
			 if (selectedDay > daysPerMonth[month]) { changeMonth(0); return; } 
         }
         else if ((action == Canvas.FIRE) || (keyCode == Canvas.KEY_NUM5) || (keyCode==MainCanvas.softKeyLeft))
         {
             
             
         }
         else if (keyCode == MainCanvas.softKeyRight) 
         {
        	 holidayShown=false;
             mode=1;
             
         } 
             
     }
 }
