/*
 * Prints the fixed version string 1.0.8 to standard output when run as a standalone Java program;
 * arguments are ignored.
 */
package air.nl.squla.parentdashboard;

public class GetVersionCode
{

	/***********************************************************************************************
	 * PUBLIC METHODS
	 **********************************************************************************************/

	public static void main(String[] args)
	{
		System.out.println("1.0.8");
	}
}
