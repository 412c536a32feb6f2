/*
 * Stand-in for the VservManager ad SDK, which can't be had here. It shows no ad: a start session
 * opens the MIDlet's main app at once, and an end session ends the MIDlet.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
	/** Set once the start session has handed over to the main app. */
	public static boolean startMainApp;
	private CalendarMidlet midlet;

	public VservManager(MIDlet midlet, Hashtable config)
	{
		this.midlet = (CalendarMidlet) midlet;
	}

	public void showAtStart()
	{
		startMainApp = true;
		midlet.constructorMainApp();
		midlet.startMainApp();
	}

	public void showAtEnd()
	{
		midlet.notifyDestroyed();
	}
}
