package nl.torrirex.util;

/**
 * Looks resource ids up by name in the app's generated R, for code that is built apart from it.
 */
public class Resources
{
	/**
	 * Returns the value of the field name in the class packageName.R$type, e.g.
	 * R.layout.activity_push, or 0 when there is no such resource.
	 */
	public static int getResourseIdByName(String packageName, String type, String name)
	{
		try {
			return Class.forName(packageName + ".R$" + type).getField(name).getInt(null);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
}
