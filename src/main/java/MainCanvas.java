import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The full-screen canvas of the main app. It draws the month backdrop and then the calendar
 * screen, hands the screen its keys, and repaints itself about 20 times a second.
 */
public class MainCanvas extends Canvas implements Runnable
{
	static CalendarMidlet midlet;
	static int width, height;
	static Image upIcon, downIcon, leftIcon, rightIcon;
	static final int softKeyLeft = -6, softKeyRight = -7;

	BaseScreen screen;

	public MainCanvas(CalendarMidlet midlet)
	{
		MainCanvas.midlet = midlet;
		setFullScreenMode(true);
		width = getWidth();
		height = getHeight();
		try
		{
			Resources.load();
			screen = new CalendarScreen();
			// The first month's theme; changeMonth applies it on each change.
			MonthTheme.selectMonth(CalendarScreen.month);
			MonthTheme.monthImage = Image.createImage(MonthTheme.monthImagePath);
			MonthTheme.applyTheme(CalendarScreen.month);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e.toString());
		}
		new Thread(this).start();
	}

	protected void paint(Graphics g)
	{
		g.drawImage(MonthTheme.monthImage, 0, 0, Graphics.LEFT | Graphics.TOP);
		screen.paint(g);
	}

	protected void keyPressed(int keyCode)
	{
		screen.keyPressed(keyCode, getGameAction(keyCode));
	}

	public void run()
	{
		while (true)
		{
			repaint();
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
			}
		}
	}
}
