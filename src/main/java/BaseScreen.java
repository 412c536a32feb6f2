import javax.microedition.lcdui.Graphics;

/**
 * A screen that MainCanvas paints and hands its keys to.
 */
public abstract class BaseScreen
{
	MenuList menuList;

	abstract void paint(Graphics g);

	public abstract void keyPressed(int keyCode, int action);

	void setMenu(MenuList menu)
	{
		menuList = menu;
	}
}
