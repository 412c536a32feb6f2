import java.util.Vector;

/**
 * A screen's menu: its items' ids and labels, in the order they were added.
 */
public final class MenuList
{
	int id;
	Vector itemIds = new Vector();
	Vector itemLabels = new Vector();

	public MenuList(int id)
	{
		this.id = id;
	}

	public void add(int itemId, String label)
	{
		itemIds.addElement(new Integer(itemId));
		itemLabels.addElement(label);
	}
}
