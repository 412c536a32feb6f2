/*
 * Starts the application in two stages through VservManager: startApp runs a one-time start-up
 * sequence until VservManager.startMainApp becomes true, and after that startApp and pauseApp hand
 * over to the main-app methods. constructorMainApp builds the Display and the shared MainCanvas,
 * and it has to run before startMainApp, which shows that canvas. exitMIDlet clears the screen and
 * passes a freshly built settings table to a new VservManager for its end sequence.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class CalendarMidlet extends MIDlet
{
	public Display display;
	public static MainCanvas canvas;
	/**
	 * Settings table rebuilt from scratch for each start-up or exit sequence; every key and value
	 * is a string.
	 */
	static Hashtable configHashTable;
	/**
	 * Set as soon as the start-up sequence begins, so a repeated startApp call before
	 * VservManager.startMainApp turns true does not start a second sequence.
	 */
	static boolean isStartInstanceRunning;
	
	protected void startMainApp()
	{
		display.setCurrent(canvas);
	}

	protected void pauseMainApp() 
	{
	}

	protected void destroyApp(boolean unconditional) 
	{
		// display is still null while the start-up session runs.
		if(display != null) display.setCurrent(null);
	}

	public void exitMIDlet()
	{
		destroyApp(true);
			configHashTable = new Hashtable();
			configHashTable.put("cache","16988");
			configHashTable.put("staticAdOnlyOnFailure","false");
			configHashTable.put("viewMandatory","false");
			configHashTable.put("zoneId","16988");     
			configHashTable.put("showAt", "both");
			configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("showAds","true");
			VservManager manager = new VservManager(this,configHashTable);
			manager.showAtEnd(); 
	}

	protected void pauseApp() 
	{
		// Before the main app has started, there is nothing of its own to pause.
		if(!VservManager.startMainApp) return;
		pauseMainApp();
	}
	
	public void constructorMainApp()
	{
		display = Display.getDisplay(this);
		canvas = new MainCanvas(this);
	}
	
	protected void startApp() 
	{
		if(VservManager.startMainApp)
		{
			startMainApp();
			return;
		}
		if(isStartInstanceRunning)
			return;
		isStartInstanceRunning = true;
		    
			configHashTable = new Hashtable();
			configHashTable.put("cache","16988");
			configHashTable.put("staticAdOnlyOnFailure","false");
			configHashTable.put("zoneId","16988");     
			configHashTable.put("viewMandatory", "false");
			configHashTable.put("staticAdPosition","0");
			configHashTable.put("showAt", "both");
			configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("showAds", "true");
			VservManager manager = new VservManager(this, configHashTable);
			manager.showAtStart();
	}
}
